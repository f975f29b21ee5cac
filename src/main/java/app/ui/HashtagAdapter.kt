/*
 * RecyclerView adapter for hashtags. A hashtag counts as selected when its name appears in
 * selectedItems, and a selected row gets a different drawable. In mode 0 a row shows the formatted
 * post count. In any other mode it shows a rough percentage label. A tap goes through
 * ItemClickListener to the hosting activity, which must implement HastagAdapterInterface.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.downloads.CategoryStore
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.interfaces.HastagAdapterInterface
import solmedor.story.reels.video.downloader.model.TMHashTagModel

class HashtagAdapter(
    var activity: Activity,
    list: ArrayList<TMHashTagModel>,
    var mode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: HastagAdapterInterface
    /**
     * Defaults to 0. In any mode other than 0, an item whose post count equals this value is
     * labelled 100%.
     */
    var maxPostCount: Int = 0
    var formatter: CategoryStore
    var items: ArrayList<TMHashTagModel> = list
    /**
     * Items are matched by name through containsHashtag, not by reference.
     */
    var selectedItems: ArrayList<TMHashTagModel> = ArrayList()

    init {
        formatter = CategoryStore(this.activity)
        // If the activity does not implement HastagAdapterInterface, this cast throws
        // ClassCastException while the adapter is being built.
        listener = this.activity as HastagAdapterInterface
    }

    class HashtagViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var thumbnail: ImageView = view.findViewById<ImageView>(R.id.card)
        var postCountView: TextView = view.findViewById<TextView>(R.id.post_count)
        var nameView: TextView = view.findViewById<TextView>(R.id.text)
    }


    /**
     * Linear scan that compares names with equals. Any name match returns true, and an empty list
     * returns false.
     */
    fun containsHashtag(
        list2: ArrayList<TMHashTagModel>,
        model: TMHashTagModel,
    ): Boolean {
        for (i in 0 until list2.size) {
            if (list2[i].getName().equals(model.getName())) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HashtagViewHolder
        val model = items[position] as TMHashTagModel
        if (containsHashtag(selectedItems, model)) {
            viewHolder.thumbnail.setImageResource(R.drawable.hashtag_select)
        } else {
            viewHolder.thumbnail.setImageResource(R.drawable.hashtag_unselected)
        }
        // Any exception while the texts are filled is caught and ignored. The thumbnail and the
        // click listener are set either way.
        try {
            viewHolder.nameView.text = "#${model.getName()}"

            if (mode == 0) {
                // Mode 0 shows the count as text from CategoryStore.formatCount, inside
                // parentheses.
                viewHolder.postCountView.text = "(${formatter.formatCount(model.getPostCount())})"
            } else {
                // The percentage is rough. A count equal to maxPostCount gives 100%, a count above
                // 9 gives 90%, and a count from 0 to 9 gets a 0 added, so 7 becomes 70%.
                if (maxPostCount == model.getPostCount()) {
                    viewHolder.postCountView.text = "100%"
                } else {
                    if (model.getPostCount() > 9) {
                        viewHolder.postCountView.text = "90%"
                    } else {
                        viewHolder.postCountView.text = "${model.getPostCount()}" + "0%"
                    }
                }
            }
        } catch (e: Exception) {
        }

        // With kind 1, ItemClickListener passes this model and the adapter's mode to
        // listener.onHashtagClicked on the UI thread.
        holder.itemView.setOnClickListener(ItemClickListener(this, model, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.hashtag_item, parent, false)
        return HashtagViewHolder(view)
    }
}
