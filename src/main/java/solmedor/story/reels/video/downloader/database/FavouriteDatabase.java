/*
 * Declares a Room database whose favouriteDao gives access to saved favourites.
 */
package solmedor.story.reels.video.downloader.database;

import androidx.room.RoomDatabase;
import dao.FavouriteDao;

public abstract class FavouriteDatabase extends RoomDatabase {

    public abstract FavouriteDao favouriteDao();
}
