package app.whatsapp.files;

import android.content.Intent;

import app.ui.WhatsappAdapter;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.ImageShowWhatsappActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

/**
 * Row tap in the saved images grid: opens the full-screen pager at the tapped position. The pager
 * rebuilds the same image list, so the index matches.
 */
public final class WhatsappImageOpenListener implements WhatsappAdapter.OnItemClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappImageOpenListener(WhatsappDownloadActivity whatsappDownloadActivity) {
        this.activity = whatsappDownloadActivity;
    }

    @Override
    public final void onItemClick(int i) {
        Intent intent = new Intent(this.activity, ImageShowWhatsappActivity.class);
        intent.putExtra("position", i);
        this.activity.startActivity(intent);
    }
}
