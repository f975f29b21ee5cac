/*
 * Acts on a tapped row using the position fixed when the listener was made. Code 0 loads the frame
 * at that position into the activity's frame view with Glide and rebinds every row, and any other
 * code sends that timeline item to the image click handler.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import solmedor.story.reels.video.downloader.model.TimelineItemModel

class ItemClickListener3(private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val adp = (adapter as PreviewFrameAdapter)
                com.bumptech.glide.Glide.with(adp.activity).load(adp.frames[position]).into(adp.activity.frameView)
                adp.notifyDataSetChanged()
            }
            else -> {
                val adp = (adapter as TimelineAdapter)
                adp.clickListener.onImageClick(adp.items[position] as TimelineItemModel)
            }
        }
    }
}
