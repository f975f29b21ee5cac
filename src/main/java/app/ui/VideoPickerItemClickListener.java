package app.ui;

import android.content.Intent;
import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.instagram.ImageShowActivity;

/**
 * A tap on a downloaded image row opens the image pager at that row's position.
 */
public final class VideoPickerItemClickListener implements View.OnClickListener {
    public final VideoPickerAdapter adapter;
    public final int position;

    public VideoPickerItemClickListener(VideoPickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, ImageShowActivity.class);
        intent.putExtra("position", position);
        adapter.activity.startActivity(intent);
    }
}
