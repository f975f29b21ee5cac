/*
 * Shows timeline posts in item_timeline rows, each with a user name, profile picture, first image
 * candidate, like count, caption and relative post time. Every entry in items is cast to
 * TimelineItemModel, so any other type fails with a ClassCastException at bind or click time. The
 * user area, image and download button each pass the item at the bound position to clickListener.
 * They do so through TimelineItemClickListener, ItemClickListener3 and MediaClickListener, and the
 * caption's drop-down icon goes to ClickDispatcher with the holder.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.downloads.ClickDispatcher
import app.interfaces.TimelineClickInterface
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.TimelineItemModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TimelineAdapter internal constructor(
    val activity: Activity,
    val items: ArrayList<Any>,
    val clickListener: TimelineClickInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row only sets
     * values.
     */
    class TimelineViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val playIcon : ImageView = itemView.findViewById(R.id.imPlayIcon)
        val profileName: TextView = itemView.findViewById(R.id.tvProfileName)
        val likeCount: TextView = itemView.findViewById(R.id.tvLikeCount)
        @JvmField val tagText: TextView = itemView.findViewById(R.id.tvTagText)
        val dropDownIcon: ImageView = itemView.findViewById(R.id.imDropDownText)
        val timelineImage = itemView.findViewById<ImageView>(R.id.imTimeLineImage)
        val downloadButton: ImageView = itemView.findViewById(R.id.imDownloadTimeline)
        val profileImage = itemView.findViewById<CircleImageView>(R.id.imProfileImage)
        val postTime: TextView = itemView.findViewById(R.id.tvPostTime)
        val userLayout: LinearLayout = itemView.findViewById(R.id.LLTimeLineUser)
    }

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewholder as TimelineViewHolder
        val item = items[position] as TimelineItemModel
        // Media type 1 hides the play icon, and every other value shows it.
        if (item.media_type == 1) {
            holder.playIcon.visibility = View.GONE
        } else {
            holder.playIcon.visibility = View.VISIBLE
        }
        // The !! throws when the item has no user, and the profile picture line below relies on
        // the same check.
        holder.profileName.text = item.user!!.username
        holder.likeCount.text = item.like_count.toString() + " " + activity.resources.getString(R.string.likes)
        Glide.with(activity).load(item.user.profile_pic_url).thumbnail(0.2f).into(holder.profileImage)
        val timelineImage = holder.timelineImage
        // Throws when image_versions2 or its candidates are null, and throws an
        // IndexOutOfBoundsException when the candidate list is empty.
        Glide.with(activity).load(item.image_versions2!!.candidates!![0].url).thumbnail(0.2f).into(timelineImage)
        if (item.caption != null) {
            holder.tagText.visibility = View.VISIBLE
            holder.tagText.text = item.caption.text
            holder.tagText.maxLines = 3
            // The caption is cut to three lines, and the drop-down icon appears only for captions
            // longer than 100 characters.
            if (item.caption.text!!.length > 100) {
                holder.dropDownIcon.visibility = View.VISIBLE
            } else {
                holder.dropDownIcon.visibility = View.GONE
            }
        } else {
            holder.tagText.visibility = View.GONE
            holder.dropDownIcon.visibility = View.GONE
        }
        // The icon's word sits beside it in the same holder, which shows and hides with it.
        (holder.dropDownIcon.parent as View).visibility = holder.dropDownIcon.visibility
        // Time elapsed since the day the post was taken
        val takenAt = item.taken_at * 1000
        // taken_at is in seconds and is multiplied by 1000 for milliseconds. Formatting to
        // dd/MM/yyyy and parsing back moves the time to midnight of that day in the default time
        // zone. For example, a post taken yesterday at 15:00 and viewed today at 10:00 gives 34
        // hours, which shows as 1 day. A post from 09:00 today viewed at 10:00 shows 10 hours.
        val timeText: String = try {
            val format = SimpleDateFormat("dd/MM/yyyy")
            val format1 = SimpleDateFormat("dd/MM/yyyy")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = takenAt
            val date = format.parse(format1.format(calendar.time))
            val now = Date()
            val unit = TimeUnit.MILLISECONDS
            val seconds = unit.toSeconds(now.time - date.time)
            val minutes = unit.toMinutes(now.time - date.time)
            val hours = unit.toHours(now.time - date.time)
            val days = unit.toDays(now.time - date.time)
            // Checks run in order: under 60 seconds, then under 60 minutes, then 24 hours or more
            // as days, and otherwise hours.
            if (seconds < 60L) {
                seconds.toString() + activity.resources.getString(R.string.second_ago)
            } else if (minutes < 60L) {
                minutes.toString() + activity.resources.getString(R.string.minutes_ago)
            } else if (hours >= 24L) {
                days.toString() + activity.resources.getString(R.string.day_ago)
            } else {
                hours.toString() + activity.resources.getString(R.string.hours_ago)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        holder.postTime.text = timeText
        holder.dropDownIcon.setOnClickListener(ClickDispatcher(holder,9))
        // Each listener keeps the position from this bind, and every rebind replaces it with a
        // fresh one.
        holder.userLayout.setOnClickListener(TimelineItemClickListener(this@TimelineAdapter, position))
        // Code 1 sends ItemClickListener3 and MediaClickListener to their TimelineAdapter
        // branches.
        holder.timelineImage.setOnClickListener(ItemClickListener3(this@TimelineAdapter, position, 1))
        holder.downloadButton.setOnClickListener(MediaClickListener(this@TimelineAdapter, position, code = 1))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is one view type, and the row is inflated without attaching it, so the RecyclerView
     * adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimelineViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_timeline, parent, false))
    }
}
