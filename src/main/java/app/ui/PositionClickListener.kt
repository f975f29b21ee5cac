/*
 * Position-based click handler for three adapters, chosen by kind: 0 for CaptionAdapter, 1 for
 * BackgroundAdapter, any other value for UserListAdapter. The stored position is read at click
 * time, so it must still be a valid index into that adapter's list.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import solmedor.story.reels.video.downloader.model.TrayModel

class PositionClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as CaptionAdapter
                val pos = position
                // The caption at this position goes through formatter.prepare, and the result goes
                // to formatter.handle.
                adapter.formatter.handle(adapter.formatter.prepare(adapter.captions[pos]))
            }
            1 -> {
                val adapter = target as BackgroundAdapter
                val pos = position
                adapter.listener.onCategorySelected(
                    adapter.items[pos].getProductDetails()!!,
                )
                // After the listener is told, the new selection is stored and every row is
                // rebound, so the old and new selected rows both redraw.
                adapter.selectedPosition = pos
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }
            else -> {
                val adapter = target as UserListAdapter
                val pos = position
                adapter.listener.onTraySelected(
                    adapter.users[pos] as TrayModel,
                )
            }
        }
    }
}
