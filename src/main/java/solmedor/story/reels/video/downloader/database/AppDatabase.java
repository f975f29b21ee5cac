/*
 * Holds the process-wide Room database for download records. getDatabase builds it on the first
 * call, and later calls return that same instance, whose downloadDao gives access to the rows.
 */
package solmedor.story.reels.video.downloader.database;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.downloads.DownloadHelper;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dao.DownloadDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract DownloadDao downloadDao();

    /**
     * Volatile so that the unlocked null check in getDatabase sees a fully built instance.
     */
    public static volatile AppDatabase INSTANCE;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AppDatabase getDatabase(final Context context) {

        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // Rechecked under the lock so that two threads racing past the first check build
                // only one database.
                if (INSTANCE == null) {

                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DownloadHelper.downloadedKey);


                    builder.allowMainThreadQueries();


                    INSTANCE = (AppDatabase) builder.build();

                }
            }
        }
        return INSTANCE;
    }
}
