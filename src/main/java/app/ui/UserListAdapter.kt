/*
 * Binds story tray entries into item_user_list rows, each showing the user's username and a
 * circular profile picture loaded by Glide. A tap on a row's story layout goes to a
 * PositionClickListener built with code 2 and the bound position. The row count is the current
 * size of users.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.interfaces.UserListInterface
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.TrayModel
import java.util.ArrayList

class UserListAdapter (
    val activity: Activity,
    val users : ArrayList<TrayModel>,
    val listener: UserListInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class UserViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val storyLayout = itemView.findViewById<View>(R.id.RLStoryLayout)
        val realName: TextView = itemView.findViewById(R.id.real_name)
        val storyIcon = itemView.findViewById<CircleImageView>(R.id.story_icon)
    }

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewholder as UserViewHolder
        // The !! throws when a tray entry has no user, and the picture request below relies on the
        // same check.
        holder.realName.text = users[position].user!!.username
        val glide = Glide.with(activity)
        val imageRequest = glide.load(users[position].user!!.profile_pic_url)
        // Glide first shows a copy at 20% of the target size, then replaces it with the full
        // image.
        val thumbnail = imageRequest.thumbnail(0.2f)
        val profileImage = holder.storyIcon
        thumbnail.into(profileImage)
        // The listener keeps this bind's position and is replaced each time the row is rebound.
        holder.storyLayout.setOnClickListener(PositionClickListener(this@UserListAdapter, position, 2))
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * There is one view type, and the row is inflated without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_user_list, parent, false))
    }
}
