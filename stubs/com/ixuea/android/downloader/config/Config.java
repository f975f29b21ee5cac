// Stand-in for com.ixuea.android.downloader.config.Config (ixuea android-downloader 3.0.0, not
// served by Maven Central): the download settings; only the members the app's engine reads.
package com.ixuea.android.downloader.config;

public class Config {
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private int downloadThread = 3;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getDownloadThread() {
        return downloadThread;
    }
}
