/*
 * Deletes the downloaded video at a list position on the Facebook downloads screen. On API 30 and
 * later it builds the item's MediaStore URI and passes it to the activity's request launcher. On
 * older versions it deletes the file through DownloadHelper, and on success it updates the
 * activity's list, adapter and empty view and asks the media scanner to rescan the path. It reads
 * and writes the activity's videos list, adapter, position and searchQuery directly.
 */
package app.listener;

import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.downloads.DownloadHelper;
import app.downloads.UserClickListener;
import app.ui.ImageListAdapter;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookDownloadActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class FacebookDeleteListener implements ImageListAdapter.DeleteListener {
    public final FacebookDownloadActivity activity;
    public FacebookDeleteListener(FacebookDownloadActivity facebookDownloadActivity) {
        this.activity = facebookDownloadActivity;
    }

    @Override
    public final void onDelete(int i) {
        // The index and path are stored on the activity before branching, so they are still there
        // after this method returns; an index outside videos throws here.
        activity.position = i;
        String path = activity.videos.get(i).path;
        activity.searchQuery = path;
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the deletion goes through the activity's request launcher.
            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), activity.videos.get(i).id);
            // This branch does not remove the item from videos or refresh the adapter itself.
            activity.requestDelete(activity.resultLauncher, uri);
        } else if (DownloadHelper.utils.deleteFromMediaStore(activity, new File(activity.videos.get(i).path))) {
            // Reached only when deleteFromMediaStore returned true; a failed delete leaves the
            // list and the screen unchanged.
            activity.videos.remove(i);
            ImageListAdapter adapter = activity.adapter;
            // Throws NullPointerException if the activity has no adapter yet.
            Objects.requireNonNull(adapter);
            ArrayList<UserClickListener> list = activity.videos;
            // Hands the shortened list to the adapter before notifyDataSetChanged, so the removed
            // row disappears.
            adapter.imageList = list;
            adapter.notifyDataSetChanged();
            // Deleting the last video leaves videos empty and shows the no-media layout.
            if (activity.videos.isEmpty()) {
                activity.getBinding().noMediaLayout.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().noMediaLayout.setVisibility(View.GONE);
            }

            // Let the media scanner forget the deleted file.
            File deletedFile = new File(path);
            // Uses the path saved before removal, because the list entry at i is gone by now.
            MediaScannerConnection.scanFile(activity, new String[]{deletedFile.getAbsolutePath()}, null, DownloadScanListener.ignore);
            Uri fileUri = Uri.fromFile(new File(path));
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri);
            activity.sendBroadcast(intent);
        }
    }
}
