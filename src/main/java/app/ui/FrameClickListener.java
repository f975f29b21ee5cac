package app.ui;

import android.view.View;

/**
 * Written from FeedAdapter, its only caller (kind 0, the only kind it uses): a tap on a row hands
 * the row's position to the adapter's callback.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final int position;
    public final int kind;

    public FrameClickListener(FeedAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callback.onFrameClick(this.position);
    }
}
