/*
 * Shares one downloaded video from the downloads screen. After closing the popup, it appends the
 * video's MediaStore id to the external video collection URI and passes that content URI to the
 * helper's share call.
 */
package app.callbacks;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

public final class ShareItemClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final DownloadedSelectActivity activity;
    public final int position;

    public ShareItemClickListener(PopupWindow popup, DownloadedSelectActivity activity, int position) {
        this.popup = popup;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
        // videoList is read at click time, so position must still match the item the popup was
        // opened for.
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), activity.videoList.get(position).id);
        DownloadHelper.utils.shareVideo(activity, uri);
    }
}
