/*
 * An ad callback that opens PanoramaResultActivity when the ad completes. It passes the row count,
 * the main activity's current pendingUri and the result URI. Its extra keys for the two URIs,
 * select_image_uri and result_uri, differ from the keys the grid launcher uses.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;

public final class PanoramaResultLauncher implements AdHelper.AdCallback {
    public final MainActivity activity;
    public final Uri resultUri;
    public final int rowCount;

    public PanoramaResultLauncher(MainActivity mainActivity, int rowCount, Uri uri) {
        this.activity = mainActivity;
        this.rowCount = rowCount;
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
        Uri uri = this.resultUri;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intent intent = new Intent(mainActivity, PanoramaResultActivity.class);
        intent.putExtra("from_main", true);
        // Only a row count is passed here, with no column count.
        intent.putExtra("row_count", rowCount);
        // A null pendingUri becomes the string "null" here instead of causing an error.
        intent.putExtra("select_image_uri", String.valueOf(mainActivity.pendingUri));
        // A null result URI throws here, and the launch is skipped.
        intent.putExtra("result_uri", uri.toString());
        safedkStartActivity(mainActivity, intent);
    }
}
