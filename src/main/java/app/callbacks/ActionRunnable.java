/*
 * Runs one of three fixed UI actions on a target object, chosen by kind. Kind 0 shows a short
 * error toast on a BrowseActivity. Kind 1 shows a connectivity toast on a
 * FullScreenViewPostActivity and then calls DownloadHelper.utils.logout. Any other kind treats the
 * target as a BioAdapter: it shows the copiedsuccess string as a long toast and opens a VIEW
 * intent for a fixed web address through startActivitySafely. The target's class must match the
 * kind, because run casts it without checking and a mismatch throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import app.downloads.DownloadHelper;
import app.ui.BioAdapter;
import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Must be a BrowseActivity for kind 0, a FullScreenViewPostActivity for kind 1 and a
     * BioAdapter for every other kind.
     */
    public final Object target;

    public ActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: // Something Went Wrong.
                BrowseActivity this$0 = (BrowseActivity) this.target;
                int i2 = BrowseActivity.initialPage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Toast.makeText(this$0, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                return;
            case 1: // Internet connectivity not good
                FullScreenViewPostActivity this$02 = (FullScreenViewPostActivity) this.target;
                int i22 = FullScreenViewPostActivity.startIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Toast.makeText(this$02, "Internet connectivity not good", Toast.LENGTH_SHORT).show();
                // Logout is called with the activity as its context, right after the toast is
                // queued.
                DownloadHelper.utils.logout(this$02);
                return;
            default:
                BioAdapter this$2 = (BioAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Toast.makeText(this$2.activity, this$2.activity.getResources().getString(R.string.copiedsuccess), Toast.LENGTH_LONG).show();
                Activity context = this$2.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // getPackageInfo throws NameNotFoundException when the package is absent, and the
                // catch then builds the intent, so instagramIntent is non-null on both paths
                // before the launch.
                Intent instagramIntent = null;
                try {
                    context.getPackageManager().getPackageInfo("com.instagram.android", 0);
                    instagramIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/"));
                } catch (Exception unused) {
                    instagramIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/"));
                }

                startActivitySafely(context, instagramIntent);
                return;
        }
    }

    /**
     * Launches the intent from the given activity and returns quietly on a null intent; the log
     * line is written first, even in that case. Nothing checks that some activity can handle the
     * intent, so startActivity can throw ActivityNotFoundException.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
