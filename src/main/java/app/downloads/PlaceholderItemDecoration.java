/*
 * RecyclerView decoration with no overrides, so it adds no offsets and draws nothing.
 */
package app.downloads;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderItemDecoration extends RecyclerView.ItemDecoration {
}
