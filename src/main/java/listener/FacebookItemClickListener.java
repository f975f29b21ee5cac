package listener;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.ui.ImageListAdapter;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookDownloadActivity;

/**
 * Row tap in the saved Facebook videos grid: plays the video through its MediaStore content URI.
 */
public final class FacebookItemClickListener implements ImageListAdapter.ItemClickListener {
    public final FacebookDownloadActivity activity;

    public FacebookItemClickListener(FacebookDownloadActivity facebookDownloadActivity) {
        this.activity = facebookDownloadActivity;
    }

    @Override
    public final void onItemClick(int i) {
        // The row position indexes activity.videos, and that entry's id is the MediaStore row id
        // appended to the external video collection; id 42, for example, gives a URI ending in
        // /42.
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), activity.videos.get(i).id);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        // Lets the receiving player read this content URI without holding a storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
