/*
 * Maps a share tap's row index to that image's MediaStore id in the activity's images list and
 * hands the resulting content URI to a share chooser.
 */
package app.whatsapp.files;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.ui.WhatsappAdapter;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/**
 * Share button in the saved images grid: sends the image's MediaStore content URI.
 */
public final class WhatsappImageShareListener implements WhatsappAdapter.OnShareClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappImageShareListener(WhatsappDownloadActivity whatsappDownloadActivity) {
        this.activity = whatsappDownloadActivity;
    }

    @Override
    public final void onShareClick(int i) {
        // The index must fall within activity.images, or get throws. The image's id is appended to
        // the external images collection URI.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), this.activity.images.get(i).id);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Wrapping in a chooser asks for the target app on every share.
        this.activity.startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
