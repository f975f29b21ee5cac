package solmedor.story.reels.video.downloader.database;

import app.tasks.BaseDatabase;
import dao.FavouriteDao;

/**
 * Declares only the DAO accessor. Unlike AppDatabase, it has no shared getter.
 */
public abstract class FavouriteDatabase extends BaseDatabase {

    public abstract FavouriteDao favouriteDao();
}
