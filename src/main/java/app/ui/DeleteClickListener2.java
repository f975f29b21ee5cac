/*
 * Passes the row index captured at bind time to the ImageListAdapter's deleteListener through
 * onDelete; the index stays current only while the adapter rebinds its rows after list changes.
 */
package app.ui;

import android.view.View;

public final class DeleteClickListener2 implements View.OnClickListener {
    public final ImageListAdapter adapter;

    public final int position;

    public DeleteClickListener2(ImageListAdapter imageListAdapter1, int i) {
        adapter = imageListAdapter1;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        ImageListAdapter imageListAdapter = adapter;
        int i = position;
        imageListAdapter.deleteListener.onDelete(i);
    }

}
