/*
 * Deletes one downloaded video when the delete button in its popup is pressed. On Android 11 and
 * later, removal is handed to the activity's delete request with the item's MediaStore video URI.
 * Earlier versions delete through the helper and, only on success, update the list, the grid, the
 * empty-state view and the media scanner.
 */
package app.callbacks;

import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;
import app.downloads.VideoItem;
import app.listener.DownloadScanListener;
import app.ui.VideoGridAdapter;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

import java.io.File;
import java.util.ArrayList;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final String path;
    public final DownloadedSelectActivity activity;
    public final int position;

    public DeleteItemClickListener(PopupWindow popup, String path, DownloadedSelectActivity activity, int position) {
        this.popup = popup;
        this.path = path;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The popup closes first, whatever the outcome of the delete.
        popup.dismiss();
        new File(path);
        if (Build.VERSION.SDK_INT >= 30) {
            // Scoped storage: deletion has to be confirmed by the user through the system
            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), activity.videoList.get(position).id);
            activity.requestDelete(activity.videoDeleteLauncher, uri);
        } else if (DownloadHelper.utils.deleteFromMediaStore(activity, new File(path))) {
            // The item is removed by index only after the delete reported success; on failure the
            // list and grid stay as they were.
            activity.videoList.remove(position);
            VideoGridAdapter adapter = activity.videoAdapter;
            ArrayList<VideoItem> list = activity.videoList;
            adapter.videos = list;
            adapter.notifyDataSetChanged();
            // For example, deleting the only video leaves an empty list, so noMediaLayout becomes
            // visible.
            if (activity.videoList.isEmpty()) {
                activity.getBinding().noMediaLayout.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().noMediaLayout.setVisibility(View.GONE);
            }
            // Rescans the removed path and broadcasts the scan intent so media indexes drop the
            // file.
            MediaScannerConnection.scanFile(activity, new String[]{new File(path).getAbsolutePath()}, null, DownloadScanListener.ignore);
            Uri uri = Uri.fromFile(new File(path));
            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        }
    }
}
