package solmedor.story.reels.video.downloader.ads;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the context that DownloadHelper reads when it first loads.
 */
public class MyApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
