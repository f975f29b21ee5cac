/*
 * Routes a tap back to the owning adapter's listener. VideoListAdapter rows report the tapped
 * view, the item's path and the position to its OnVideoItemClickListener; WhatsappAdapter rows
 * report only the position to its shareListener.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemMenuClickListener implements View.OnClickListener {
    // 0: the adapter is a VideoListAdapter, otherwise a WhatsappAdapter
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemMenuClickListener(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.adapter;
                VideoListAdapter.OnVideoItemClickListener callback = videoListAdapter.callback;
                // The path is looked up at click time, so it reflects the list as it is now; a
                // position past the end of a shrunk list throws IndexOutOfBoundsException.
                String path = videoListAdapter.videos.get(this.position).path;
                long id = videoListAdapter.videos.get(this.position).id;
                callback.onItemMenuClick(view, path, this.position);
                return;
            }
            default: {
                WhatsappAdapter whatsappAdapter = (WhatsappAdapter) this.adapter;
                whatsappAdapter.shareListener.onShareClick(this.position);
                return;
            }
        }
    }
}
