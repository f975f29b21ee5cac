/*
 * Shares the video at a list position on the Facebook downloads screen by building its MediaStore
 * content URI from the stored id and passing it to DownloadHelper.
 */
package app.listener;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import app.downloads.DownloadHelper;
import app.ui.ImageListAdapter;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookDownloadActivity;

public final class FacebookPlayListener implements ImageListAdapter.ShareListener {
    public final FacebookDownloadActivity activity;
    public FacebookPlayListener(FacebookDownloadActivity facebookDownloadActivity) {
        this.activity = facebookDownloadActivity;
    }

    @Override
    public final void onShare(int i) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), activity.videos.get(i).id);
        DownloadHelper.utils.shareVideo(activity, uri);
    }
}
