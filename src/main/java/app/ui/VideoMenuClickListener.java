/*
 * Reports a tap on a VideoPickerAdapter row's menu to that adapter's callback, passing the tapped
 * view, the item's path and the position captured at bind time.
 */
package app.ui;

import android.view.View;

public final class VideoMenuClickListener implements View.OnClickListener {
    public final VideoPickerAdapter adapter;
    public final int position;

    public VideoMenuClickListener(VideoPickerAdapter videoPickerAdapter, int i) {
        this.adapter = videoPickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoPickerAdapter.OnPickerItemClickListener callback = this.adapter.callback;
        // The path is read at click time; a position beyond the current list's end throws
        // IndexOutOfBoundsException.
        String path = this.adapter.videos.get(this.position).path;
        long id = this.adapter.videos.get(this.position).id;
        callback.onItemMenuClick(view, path, this.position);
    }
}
