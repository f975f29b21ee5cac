/*
 * Runs one of several UI tasks on a stored target object, chosen by an integer id fixed at
 * construction; run casts the target to the type that id expects, so a mismatched pair fails with
 * ClassCastException. Ids 0, 3, 4, 5 and 6 recreate an activity, re-layout a view, paste clipboard
 * text into a link field, or report a failed connection, while any other id starts two loading
 * coroutines on a download fragment. Each branch returns right after its work, so exactly one task
 * runs per call.
 */
package app.ui.action;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.download2.DownloadFragment.LoadVideosCoroutine;
import app.download2.DownloadFragment.VideosErrorCallback;
import app.download2.DownloadFragment.LoadPhotosCoroutine;
import app.download2.DownloadFragment.PhotosErrorCallback;
import app.downloads.DownloadHelper;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.Snackbar;


import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import java.lang.reflect.Method;

import app.download2.DownloadFragment;

/**
 * Runnable that performs one of several actions on its target, selected by {@code actionId}.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int actionId;

    public ActionRunnable(Object obj, int id) {
        this.actionId = id;
        this.target = obj;
    }

    
    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                // Recreate the activity; below API 28 this goes through reflection first
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    // Together both branches call recreate exactly once: on API 28 and above
                    // result becomes true and the second call is skipped, and below 28 only the
                    // second call runs.
                    boolean result = false;
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        result = true;
                    }
                    if (!result) {
                        activity.recreate();
                    }
                    return;
                }
                return;
            case 3:
                View view = (View) this.target;
                view.requestLayout();
                return;
            case 4:
                FacebookActivity facebookActivity = (FacebookActivity) this.target;
                int i = FacebookActivity.defaultFlag;
                try {
                    ClipboardManager clipboardManager = facebookActivity.clipboard;
                    // With an empty clipboard nothing changes, and the link field and pendingUrl
                    // keep their old values.
                    if (clipboardManager.hasPrimaryClip()) {
                        ClipboardManager clipboardManager2 = facebookActivity.clipboard;
                        ClipData primaryClip = clipboardManager2.getPrimaryClip();
                        // The plain-text read below is replaced right after by coerceToText, so
                        // pendingUrl ends up holding the coerced text whatever the MIME type.
                        if (primaryClip.getDescription().hasMimeType("text/plain")) {
                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            facebookActivity.pendingUrl = itemAt.getText().toString();
                        }
                        ClipData.Item itemAt2 = primaryClip.getItemAt(0);
                        // coerceToText also turns a URI or intent item into text, so non-text
                        // clips still give a string, possibly an empty one.
                        facebookActivity.pendingUrl = itemAt2.coerceToText(facebookActivity).toString();
                        // An empty result shows a short red snackbar with the invalid-link message
                        // on the root layout, and the snackbar is kept on the activity.
                        if (TextUtils.isEmpty(facebookActivity.pendingUrl)) {
                            String string = facebookActivity.getResources().getString(R.string.novalidlink);
                            int color = facebookActivity.getResources().getColor(R.color.red);
                            facebookActivity.snackbar = Snackbar.make(facebookActivity.getBinding().rootLayout, string, Snackbar.LENGTH_SHORT);
                            Snackbar snackbar = facebookActivity.snackbar;
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(color);
                            Snackbar snackbar2 = facebookActivity.snackbar;
                            snackbar2.show();
                        } else {
                            facebookActivity.url = facebookActivity.pendingUrl;
                            facebookActivity.getBinding().facebookEdittext.setText(facebookActivity.pendingUrl);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the paste, such as a null description or null item text, is
                    // printed and swallowed rather than propagated.
                    e.printStackTrace();
                }
                return;
            case 5:
                BrowseActivity browseActivity = (BrowseActivity) this.target;
                int browseFlag = BrowseActivity.defaultValue;
                // Cases 5 and 6 show the same toast but recover differently: the browse screen
                // hands off to DownloadHelper, while the post viewer handles it itself through
                // onConnectionFailed.
                Toast.makeText(browseActivity, "Internet connectivity not good", Toast.LENGTH_SHORT).show();
                DownloadHelper.utils.handleConnectionError(browseActivity);
                return;
            case 6:
                FullScreenViewPostActivity fullScreenViewPostActivity = (FullScreenViewPostActivity) this.target;
                int postIndex = FullScreenViewPostActivity.startIndex;
                Toast.makeText(fullScreenViewPostActivity, "Internet connectivity not good", Toast.LENGTH_SHORT).show();
                fullScreenViewPostActivity.onConnectionFailed();
                return;
            default:
                // Ids 1 and 2, and every value not listed above, reach this branch and need a
                // DownloadFragment target.
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                int zero = DownloadFragment.ZERO;
                // Both loads run in the fragment's lifecycle scope, so they are cancelled when
                // that lifecycle is destroyed; they start at once and run independently of each
                // other.
                Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(downloadFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideosCoroutine(downloadFragment, null));
                // The completion handler runs on success, failure or cancellation alike, and
                // receives the cause or null.
                VideosErrorCallback callback = new VideosErrorCallback(downloadFragment);
                ((JobSupport) job).invokeOnCompletion(callback);
                Job job2 = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(downloadFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPhotosCoroutine(downloadFragment, null));
                PhotosErrorCallback photosErrorCallback = new PhotosErrorCallback(downloadFragment);
                ((JobSupport) job2).invokeOnCompletion(photosErrorCallback);
                return;

        }
    }
}
