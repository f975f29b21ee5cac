package app.whatsapp.files;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.ui.WhatsappAdapter;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/**
 * Row tap in the saved videos grid: plays the video through its MediaStore content URI.
 */
public final class WhatsappVideoClickListener implements WhatsappAdapter.OnItemClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappVideoClickListener(WhatsappDownloadActivity whatsappDownloadActivity) {
        this.activity = whatsappDownloadActivity;
    }

    @Override
    public final void onItemClick(int i) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), this.activity.videos.get(i).id);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        // Lets the receiving player read the content URI without holding storage permission
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(intent);
    }
}
