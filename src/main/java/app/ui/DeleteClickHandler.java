package app.ui;

import android.view.View;

/**
 * ImageListAdapter row: hands the row's position to the adapter's deleteListener.
 */
public final class DeleteClickHandler implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;

    public DeleteClickHandler(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.deleteListener.onDelete(position);
    }
}
