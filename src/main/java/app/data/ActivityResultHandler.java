/*
 * Bundles several screen callbacks into one class: the constructor stores a target screen and a
 * kind, and each callback method switches on that kind to cast the target to the matching activity
 * or fragment type and act on it. onActivityResult either opens this app's notification settings
 * for the main screen or removes a deleted video from one of two list screens and then rescans the
 * affected file. onComplete opens a follow-up screen. The kind and the target must be chosen
 * together, or the cast throws ClassCastException.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import app.callbacks.MediaScanListener;
import app.download2.DownloadFragment;
import app.download2.HomeFragment;
import app.downloads.VideoItem;
import app.ui.VideoGridAdapter;
import app.ui.VideoListAdapter;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.HowToUseWhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback, AdHelper.AdCallback {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    /**
     * The screen the callback acts on, stored untyped; its runtime type must match the branch that
     * kind selects, for example MainActivity when kind is 1.
     */
    public final Object target;

    public ActivityResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kinds 1 and 2 pick specific screens; any other kind is handled as the download-list
        // branch and so expects a DownloadFragment target.
        switch (this.kind) {
            case 1:
                MainActivity activity = (MainActivity) this.target;
                // For this kind the launcher delivers a Boolean; unboxing throws if it is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a false result leads anywhere: the user is sent to the notification
                // settings page, while true needs no action.
                if (!booleanValue) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.addFlags(268435456);
                    // The extra carries this app's package name so the settings page opens on this
                    // app's entry.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    startActivitySafely(activity, intent);
                    return;
                }
                return;
            case 2:
                DownloadedSelectActivity downloadedSelectActivity = (DownloadedSelectActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int i2 = DownloadedSelectActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(downloadedSelectActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only the OK result code (-1) means the item was removed, so any other result
                // leaves the list untouched.
                if (result.getResultCode() == -1) {
                    // position must still index the entry that was opened; removing by index
                    // shifts every later item down by one.
                    downloadedSelectActivity.videoList.remove(downloadedSelectActivity.position);
                    VideoGridAdapter videoGridAdapter = downloadedSelectActivity.videoAdapter;
                    Intrinsics.checkNotNull(videoGridAdapter);
                    ArrayList<VideoItem> arrayList = downloadedSelectActivity.videoList;
                    Intrinsics.checkNotNullParameter(arrayList, "list");
                    // The adapter is given the same list object the activity holds, so both now
                    // refer to one list.
                    videoGridAdapter.videos = arrayList;
                    videoGridAdapter.notifyDataSetChanged();
                    // Shows the empty placeholder once the last item is gone, and hides
                    // it otherwise.
                    if (downloadedSelectActivity.videoList.isEmpty()) {
                        downloadedSelectActivity.getBinding().noMediaLayout.setVisibility(View.VISIBLE);
                    } else {
                        downloadedSelectActivity.getBinding().noMediaLayout.setVisibility(View.GONE);
                    }
                    String[] strArr = new String[1];
                    String absolutePath = new File(downloadedSelectActivity.videoPath).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "File(videopath).absolutePath");
                    strArr[0] = absolutePath;
                    // Scanning videoPath lets the media store's index catch up with the change on
                    // disk; the listener receives the scan completion.
                    MediaScannerConnection.scanFile(downloadedSelectActivity, strArr, null, MediaScanListener.instance);
                    return;
                }
                return;
            default:
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                ActivityResult downloadResult = (ActivityResult) obj;
                int i3 = DownloadFragment.ZERO;
                Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
                Intrinsics.checkNotNullParameter(downloadResult, "result");
                if (downloadResult.getResultCode() == -1) {
                    // Removes the opened entry by its stored position before the preview is
                    // rebuilt.
                    downloadFragment.videos.remove(downloadFragment.position);
                    // The preview holds at most the first two remaining videos: with 1 left it
                    // shows that one, with 2 both, and with 5 the loop adds indices 0 and 1 and
                    // stops.
                    ArrayList items = new ArrayList();
                    if (!downloadFragment.videos.isEmpty()) {
                        int size = downloadFragment.videos.size();
                        if (size != 0) {
                            if (size != 1) {
                                if (size != 2) {
                                    int index = 0;
                                    // The loop ends once two items are in; size is above 2 on this
                                    // path, so indices 0 and 1 always exist.
                                    while (items.size() < 2) {
                                        items.add(downloadFragment.videos.get(index));
                                        index++;
                                    }
                                } else {
                                    items.add(downloadFragment.videos.get(0));
                                    items.add(downloadFragment.videos.get(1));
                                }
                            } else {
                                items.add(downloadFragment.videos.get(0));
                            }
                            VideoListAdapter videoListAdapter = downloadFragment.videoAdapter;
                            Intrinsics.checkNotNull(videoListAdapter);
                            videoListAdapter.setVideos(items);
                        } else {
                            downloadFragment.getBinding().videosRecycler.setVisibility(View.GONE);
                        }
                    } else {
                        // With no videos left the whole section is hidden and the preview stays
                        // empty.
                        downloadFragment.getBinding().videosSection.setVisibility(View.GONE);
                    }
                    // updateEmptyState runs first, and the visibility set just below then decides
                    // the section's final state from whether the preview has any items.
                    downloadFragment.updateEmptyState();
                    if (items.isEmpty()) {
                        downloadFragment.getBinding().videosSection.setVisibility(View.GONE);
                    } else {
                        downloadFragment.getBinding().videosSection.setVisibility(View.VISIBLE);
                    }
                    // The scan uses the fragment's host activity as its context and the path from
                    // getImagePath, and reports to a different listener than kind 2 does.
                    MainActivity mainActivity = downloadFragment.activity;
                    String[] strArr2 = new String[1];
                    String absolutePath2 = new File(downloadFragment.getImagePath()).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "File(imagepath).absolutePath");
                    strArr2[0] = absolutePath2;
                    MediaScannerConnection.scanFile(mainActivity, strArr2, null, app.download2.MediaScanListener.INSTANCE);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        // Kind 3 opens the how-to-use guide from the WhatsApp screen; every other kind treats the
        // target as HomeFragment.
        switch (this.kind) {
            case 3:
                WhatsappActivity whatsappActivity = (WhatsappActivity) this.target;
                int i = WhatsappActivity.defaultValue;
                Intrinsics.checkNotNullParameter(whatsappActivity, "this$0");
                startActivitySafely(whatsappActivity, new Intent(whatsappActivity, HowToUseWhatsappActivity.class));
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i2 = HomeFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireActivity throws if the fragment is no longer attached, so this must run
                // while the fragment is still hosted.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), WhatsappBusinessActivity.class));
                return;
        }
    }

    /**
     * Logs a fixed debug line, then starts the intent only when it is non-null; a null intent is
     * skipped without error, while a null context would throw.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
