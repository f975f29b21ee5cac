/*
 * Handles the delete choice of a popup over one downloaded image: it closes the popup, then
 * removes the image in a way that depends on the API level. On API 30 and up it builds the item's
 * content URI from the external images collection and hands it to the activity's requestDelete
 * with imageDeleteLauncher, leaving the list untouched here. Below that it deletes the file itself
 * and, only on success, updates the activity's list, adapter, empty view and media scan.
 */
package app.callbacks;

import android.content.ContentUris;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;

import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

import java.io.File;

/**
 * Closes the popup, then deletes one downloaded image, found by its position in the activity's
 * imageList: from API 30 through the media store's delete request, before that directly.
 */
public final class DeleteImageClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final String path;
    public final DownloadedSelectActivity activity;
    /**
     * Index into activity.imageList. The newer branch reads the id at this index, while the older
     * branch deletes the file at path, so both must name the same image.
     */
    public final int position;
    public final int kind;

    public DeleteImageClickListener(PopupWindow popup, String path, DownloadedSelectActivity activity, int position, int kind) {
        this.popup = popup;
        this.path = path;
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), activity.imageList.get(position).id);
            activity.requestDelete(activity.imageDeleteLauncher, uri);
        } else if (DownloadHelper.utils.deleteFromMediaStore(activity, new File(path))) {
            activity.imageList.remove(position);
            activity.imageAdapter.videos = activity.imageList;
            activity.imageAdapter.notifyDataSetChanged();
            activity.getBinding().noMediaLayout.setVisibility(activity.imageList.isEmpty() ? View.VISIBLE : View.GONE);
            MediaScannerConnection.scanFile(activity, new String[]{new File(path).getAbsolutePath()}, null, MediaScanListener.instance);
        }
    }
}
