/*
 * Sends a tap on a timeline row's user area to onUserClick, with the item at the position captured
 * when the row was bound.
 */
package app.ui

import android.view.View
import solmedor.story.reels.video.downloader.model.TimelineItemModel

class TimelineItemClickListener internal constructor(private val adapter: TimelineAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.clickListener.onUserClick(adapter.items[position] as TimelineItemModel)
    }

}
