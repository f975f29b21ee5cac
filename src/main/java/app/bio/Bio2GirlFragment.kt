/*
 * Lists the array_technology6 string array vertically in a RecyclerView using BioAdapter. The host
 * activity, captured and cast in onCreate, is what onCreateView passes to both the adapter and the
 * LinearLayoutManager, so the two callbacks must run in the lifecycle's usual order.
 */
package app.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerPanelBaseBinding
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

class Bio2GirlFragment: Fragment() {
    lateinit var binding: RecyclerPanelBaseBinding
    private var activity: SmartBioActivity? = null
    private var technologies: Array<String>? = null
    private var adapter: BioAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bio2_girl,
            container,
            false
        )

        technologies = resources.getStringArray(R.array.array_technology6)

        // Fails with a NullPointerException if onCreateView ran without onCreate having stored the
        // activity.
        adapter = BioAdapter(activity!!, technologies!!)
        val gridLayoutManager = LinearLayoutManager(activity!!)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Starts the RecyclerView's layout animation, if one is set, on the next layout pass.
        binding.recyclerView.scheduleLayoutAnimation()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as SmartBioActivity
    }
}
