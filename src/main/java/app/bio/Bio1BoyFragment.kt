/*
 * Shows the entries of the array_technology string array as a vertical RecyclerView list. onCreate
 * stores the host as SmartBioActivity; onCreateView then inflates the layout, builds a BioAdapter
 * from the array and that activity, and attaches it with a LinearLayoutManager, so it relies on
 * onCreate having run first.
 */
package app.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBaseBinding2
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

class Bio1BoyFragment : Fragment() {

    lateinit var binding: RecyclerBaseBinding2
    private var technologies: Array<String>? = null
    private var adapter: BioAdapter? = null
    private var activity: SmartBioActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bio1_boy,
            container,
            false
        )
        technologies = resources.getStringArray(R.array.array_technology)
        // Both !! assertions throw if onCreate did not store an activity; getStringArray itself
        // never returns null.
        adapter = BioAdapter(activity!!, technologies!!)

        val linearLayoutManager = LinearLayoutManager(activity!!)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        binding.recyclerView.scheduleLayoutAnimation()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast: hosting this fragment in any other activity type throws ClassCastException
        // here.
        activity = getActivity() as SmartBioActivity
    }
}
