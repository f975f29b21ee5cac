/*
 * An ad callback that opens GridResultActivity once the ad flow completes, passing the grid size
 * and two image URIs. The row count, column count and result URI are fixed at construction. The
 * selected URI, however, is read from the activity's pendingUri only when onComplete runs, so it
 * carries whatever that field holds at that moment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;

public final class GridResultLauncher implements AdHelper.AdCallback {
    public final MainActivity activity;
    public final int columnCount;
    public final Uri resultUri;
    public final int rowCount;

    /**
     * Row and column counts are stored exactly as given, with no range check.
     */
    public GridResultLauncher(MainActivity mainActivity, int rowCount, int columnCount, Uri uri) {
        this.activity = mainActivity;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.resultUri = uri;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
        MainActivity mainActivity = this.activity;
        int rowCount = this.rowCount;
        int columnCount = this.columnCount;
        Uri uri = this.resultUri;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intent intent = new Intent(mainActivity, GridResultActivity.class);
        intent.putExtra("from_main", true);
        intent.putExtra("row_count", rowCount);
        intent.putExtra("column_count", columnCount);
        // String.valueOf turns a null pendingUri into the text "null" instead of failing, and that
        // text is what the receiving screen gets.
        intent.putExtra("selected_uri", String.valueOf(mainActivity.pendingUri));
        // Unlike pendingUri, a null result URI throws here, and nothing is launched.
        intent.putExtra("resultUri", uri.toString());
        safedkStartActivity(mainActivity, intent);
    }
}
