package app.ui;

import android.view.View;

/**
 * ImageListAdapter row: hands the row's position to the adapter's itemClickListener.
 */
public final class ImageClickHandler implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;

    public ImageClickHandler(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.itemClickListener.onItemClick(position);
    }
}
