package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import app.listeners.OnItemClickListener;

import solmedor.story.reels.video.downloader.view.activity.instagram.DPLoadingLowQuality;
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;

/**
 * A tap on a user search result opens that user's profile picture; the user goes along as JSON in
 * the "user" extra.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final DpDownloaderActivity activity;

    public ItemClickListener(DpDownloaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= activity.items.size()) {
            return;
        }
        Intent intent = new Intent(activity, DPLoadingLowQuality.class);
        intent.putExtra("user", new Gson().toJson(activity.items.get(position)));
        activity.startActivity(intent);
    }
}
