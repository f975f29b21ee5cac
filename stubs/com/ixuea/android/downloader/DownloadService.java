// Stand-in for com.ixuea.android.downloader.DownloadService (ixuea android-downloader 3.0.0, not
// served by Maven Central): the service that holds the process-wide download manager in `c`
// (the library's `downloadManager`). The manager itself (downloadimpl.TaskRegistry) runs the
// downloads with OkHttp.
package com.ixuea.android.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import downloadapi.DownloadManager;

public class DownloadService extends Service {
    public static DownloadManager c;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
