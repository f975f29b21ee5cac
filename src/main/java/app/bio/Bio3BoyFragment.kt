/*
 * Displays the array_technology2 string array as a vertical list: onCreate stores the host as
 * SmartBioActivity, and onCreateView inflates the layout, creates a BioAdapter from the array and
 * that activity, and attaches it to the binding's recyclerView with a LinearLayoutManager before
 * returning the root view.
 */
package app.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerListBaseBinding
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

class Bio3BoyFragment : Fragment() {

    lateinit var binding: RecyclerListBaseBinding
    private var activity: SmartBioActivity? = null
    private var technologies: Array<String>? = null
    private var adapter: BioAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bio3_boy,
            container,
            false
        )

        // Read from resources each time the view is created, so a recreated view gets a fresh
        // array and adapter.
        technologies = resources.getStringArray(R.array.array_technology2)
        adapter = BioAdapter(activity!!, technologies!!)
        val gridLayoutManager = LinearLayoutManager(activity!!)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        binding.recyclerView.scheduleLayoutAnimation()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast; a host of another type throws ClassCastException.
        activity = getActivity() as SmartBioActivity
    }
}
