/*
 * Shows the array_technology1 string array as a single-column RecyclerView list driven by
 * BioAdapter. Setup is split across two lifecycle callbacks: onCreate caches the host cast to
 * SmartBioActivity, and onCreateView inflates the layout and wires the adapter and layout manager
 * to that cached activity.
 */
package app.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerItemBaseBinding
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

class Bio2BoyFragment: Fragment() {
    lateinit var binding: RecyclerItemBaseBinding
    private var activity: SmartBioActivity? = null
    private var technologies: Array<String>? = null
    private var adapter: BioAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bio2_boy,
            container,
            false
        )

        technologies = resources.getStringArray(R.array.array_technology1)

        adapter = BioAdapter(activity!!, technologies!!)
        // A LinearLayoutManager with default orientation, so items stack vertically, one per row.
        val gridLayoutManager = LinearLayoutManager(activity!!)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        binding.recyclerView.scheduleLayoutAnimation()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException when the host is not a SmartBioActivity; otherwise every later
        // !! on activity succeeds.
        activity = getActivity() as SmartBioActivity
    }
}
