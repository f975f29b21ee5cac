/*
 * Shares one downloaded image. It closes the popup, builds a content URI from the image's
 * MediaStore id in the external images collection and passes that URI to the helper's share call,
 * the same call used for videos.
 */
package app.callbacks;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

public final class ShareImageClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final DownloadedSelectActivity activity;
    public final int position;

    public ShareImageClickListener(PopupWindow popup, DownloadedSelectActivity activity, int position) {
        this.popup = popup;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
        // imageList is read at click time, so position must still be a valid index into it.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), activity.imageList.get(position).id);
        DownloadHelper.utils.shareVideo(activity, uri);
    }
}
