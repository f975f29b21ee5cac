package solmedor.story.reels.video.downloader.ads;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the context that DownloadHelper reads when it first loads, and owns the
 * app-open ad manager.
 */
public class MyApplication extends Application {
    public static Context appContext;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        appOpenManager = new AppOpenManager(this);
    }
}
