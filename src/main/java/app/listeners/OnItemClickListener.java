package app.listeners;

import android.view.View;

/**
 * A tap on one row of a list, by its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
