/*
 * Sends a tap on a VideoGridAdapter row to that adapter's OnMenuClickListener, with the tapped
 * view, the item's path and the position captured at bind time.
 */
package app.ui;

import android.view.View;

public final class VideoShareClickListener implements View.OnClickListener {
    public final VideoGridAdapter adapter;
    public final int position;

    public VideoShareClickListener(VideoGridAdapter videoGridAdapter, int i) {
        this.adapter = videoGridAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoGridAdapter.OnMenuClickListener callback = this.adapter.listener;
        // The path is looked up when clicked, so a position past the current list's end throws
        // IndexOutOfBoundsException.
        String path = this.adapter.videos.get(this.position).path;
        long id = this.adapter.videos.get(this.position).id;
        callback.onMenuClick(view, path, this.position);
    }
}
