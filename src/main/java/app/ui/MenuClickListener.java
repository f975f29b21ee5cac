/*
 * Handles a tap on a VideoListAdapter2 menu icon by calling the adapter's listener with the tapped
 * view, that row's file path and the row index.
 */
package app.ui;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {

    public final VideoListAdapter2 adapter;

    public final int position;

    public MenuClickListener(VideoListAdapter2 videoListAdapter2, int i) {
        adapter = videoListAdapter2;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter2 videoListAdapter2 = adapter;
        int i = position;
        VideoListAdapter2.OnMenuClickListener onMenuClickListener = videoListAdapter2.listener;
        long id = videoListAdapter2.videos.get(i).getId();
        // The path is read from the current videos list at click time, so an index past its end
        // throws IndexOutOfBoundsException.
        onMenuClickListener.onMenuClick(view, videoListAdapter2.videos.get(i).getFile_path(), i);
    }
}
