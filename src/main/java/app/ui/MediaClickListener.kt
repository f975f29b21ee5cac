/*
 * Acts on a tapped download control using the position fixed when the listener was made. Code 0
 * sends that product's preview to the BgProductAdapter listener, and any other code sends that
 * timeline item to onDownloadClick.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import solmedor.story.reels.video.downloader.model.TimelineItemModel

class MediaClickListener(private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val code: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            0 -> {
                val pos = position
                val adp = (adapter as BgProductAdapter)
                // The !! throws a NullPointerException when this product has no preview.
                adp.listener.onItemClick(adp.products[pos].preview!!)
            }
            else -> {
                val pos = position
                val adp = (adapter as TimelineAdapter)
                adp.clickListener.onDownloadClick(adp.items[pos] as TimelineItemModel)
            }
        }
    }
}
