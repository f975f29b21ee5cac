/*
 * Downloads a web page's text over HttpURLConnection, sending a browser User-Agent and, when the
 * user is logged in to Facebook, the stored cookie. It also formats byte counts for display.
 * Errors are printed and swallowed, so callers always get a string back and must treat an empty
 * result as a failure.
 */
package listener;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.downloads.PrefsManager;

/**
 * Fetches a Facebook page's HTML for FacebookActivity. A logged-in user's cookie
 * (PrefsManager "FBCOOKIES_Id") goes with the request.
 */
public final class PageFetcher {
    public final Context context;

    public PageFetcher(Context context) {
        this.context = context;
    }

    /**
     * Returns the page text read so far; a failed request gives what was read, usually "".
     */
    public String getSourceCode(String pageUrl) {
        StringBuilder source = new StringBuilder();
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) new URL(pageUrl).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36");
            // Checked on each call, so a login or logout takes effect on the next fetch.
            if (PrefsManager.getInstance(context).isFbLogin()) {
                connection.setRequestProperty("Cookie", PrefsManager.getInstance(context).getString("FBCOOKIES_Id"));
            }
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so each line gets a newline back, and a non-empty
                // result ends with one.
                source.append(line).append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader and the connection are both closed here, whether reading finished or
            // threw.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return source.toString();
    }

    /**
     * Turns a byte count into a short label, choosing the unit from the base-1024 logarithm. For
     * 1536, log10(1536)/log10(1024) is about 1.06, which gives group 1, and 1536/1024 prints as
     * "1.5 KB". For 500 it gives "500 B". Zero or a negative size gives "Unknown".
     */
    public String formatFileSize(int size) {
        if (size <= 0) {
            return "Unknown";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        // The min keeps the index within units, so the unit never goes past GB.
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
