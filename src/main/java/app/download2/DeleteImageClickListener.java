/*
 * Click handler for a popup's delete button that removes the entry at position from the fragment's
 * videos list. On API 30 and above it builds a MediaStore content URI and passes it to the
 * fragment's deleteMedia with deleteLauncher, and does nothing more itself. Below 30 it deletes
 * the file directly, then updates the list, the adapter, the empty view and the media scanner
 * itself. The popup, path, fragment and index are captured when the popup is built.
 */
package app.download2;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;
import app.listener.ScanListener;
import app.ui.VideoListAdapter;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteImageClickListener implements View.OnClickListener {

    public final PopupWindow popup;

    public final String path;

    public final DownloadFragment fragment;

    public final int position;

    /**
     * position must still be a valid index into downloadFragment.videos when the button is tapped;
     * both branches index that list with it, and an out-of-range value throws
     * IndexOutOfBoundsException.
     */
    public DeleteImageClickListener(PopupWindow  popupWindow, String  str, DownloadFragment  downloadFragment, int i) {
        this. popup =  popupWindow;
        this. path =  str;
        this. fragment =  downloadFragment;
        this. position =  i;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this. popup;
        String str = this. path;
        DownloadFragment downloadFragment = this. fragment;
        int i =  position;
        int ignored = DownloadFragment.ZERO;
        Intrinsics.checkNotNullParameter(popupWindow, "$popup");
        Intrinsics.checkNotNullParameter(str, "$path");
        Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
        // The popup is dismissed first, so it closes even if a later step throws.
        popupWindow.dismiss();
        new File(str);
        if (Build.VERSION.SDK_INT >= 30) {
            // The entry's field b is appended as the last path segment of the external images
            // collection URI, so for b = 42 the URI ends in /42.
            Uri withAppendedId = ContentUris.withAppendedId(
                    MediaStore.Images.Media.getContentUri("external"), downloadFragment.videos.get(i).b);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(\n        …ion].id\n                )");
            downloadFragment.deleteMedia(downloadFragment.deleteLauncher, withAppendedId);
            // Returning here skips all the list, adapter and scanner steps below; on this branch
            // this method does not change the list.
            return;
        }
        DownloadHelper.Utils utils = DownloadHelper.utils;
        MainActivity mainActivity = downloadFragment.activity;
        Intrinsics.checkNotNull(mainActivity);
        // When deleteFromMediaStore returns false, nothing else happens: the entry stays in the
        // list and no message is shown.
        if (utils.deleteFromMediaStore(mainActivity, new File(str))) {
            // The entry is removed before the adapter receives the list, so the adapter sees the
            // shorter list; removing index 2 of 5 leaves 4 entries, with the later ones shifted
            // down by one.
            downloadFragment.videos.remove(i);
            VideoListAdapter videoListAdapter = downloadFragment.videoAdapter;
            Intrinsics.checkNotNull(videoListAdapter);
            videoListAdapter.setVideos(downloadFragment.videos);
            // The empty view is shown only once the last entry of both lists has been removed.
            if (downloadFragment.videos.isEmpty() && downloadFragment.photos.isEmpty()) {
                downloadFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
            } else {
                downloadFragment.getBinding().emptyView.setVisibility(View.GONE);
            }
            MainActivity mainActivity2 = downloadFragment.activity;
            Intrinsics.checkNotNull(mainActivity2);
            // The deleted file's absolute path is rescanned, and a MEDIA_SCANNER_SCAN_FILE
            // broadcast is sent for the same file, so the media index reflects the deletion.
            MediaScannerConnection.scanFile(
                    mainActivity2, new String[]{new File(str).getAbsolutePath()}, null, ScanListener.refreshGallery);
            Uri fromFile = Uri.fromFile(new File(str));
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile);
            Context context = downloadFragment.activity;
            Intrinsics.checkNotNull(context);
            context.sendBroadcast(intent);
        }
    }
}
