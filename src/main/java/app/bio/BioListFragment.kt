/*
 * Shows a vertical, scrolling list of the strings in a resource array inside a host activity that
 * must be a SmartBioActivity. onCreate stores the cast host. onCreateView then inflates the
 * layout, builds a BioAdapter over the array and that host, attaches a LinearLayoutManager and
 * starts the list's layout animation. onCreate has to run before onCreateView, because the adapter
 * and layout manager dereference bioActivity with !!.
 */
package app.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BioLayoutBinding
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

class BioListFragment : Fragment() {
    lateinit var binding: BioLayoutBinding
    var adapter: BioAdapter? = null
    var items: Array<String>? = null
    var bioActivity: SmartBioActivity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is attached to any other activity
        // type.
        bioActivity = activity as SmartBioActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bio3_girl, container, false
        )
        items = resources.getStringArray(R.array.array_technology7)
        adapter = BioAdapter(bioActivity!!, items!!)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(bioActivity!!)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        adapter!!.notifyDataSetChanged()
        // Plays the RecyclerView's layout animation on the next layout pass, after the adapter is
        // attached.
        binding.recyclerView.scheduleLayoutAnimation()
        return binding.root
    }
}
