/*
 * Lists the array_technology5 string array in a vertical RecyclerView through a BioAdapter. The
 * host activity, cast to SmartBioActivity in onCreate, is both the adapter's first argument and
 * the layout manager's context, so onCreateView depends on onCreate having run first, which the
 * Fragment lifecycle guarantees.
 */
package app.bio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerFragmentBaseBinding
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

class Bio1GirlFragment: Fragment() {
    lateinit var binding: RecyclerFragmentBaseBinding
    private var technologies: Array<String>? = null
    private var adapter: BioAdapter? = null
    private var activity: SmartBioActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bio1_girl,
            container,
            false
        )
        technologies = resources.getStringArray(R.array.array_technology5)
        adapter = BioAdapter(activity!!, technologies!!)

        val linearLayoutManager = LinearLayoutManager(activity!!)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Runs the layout animation defined on the RecyclerView, if any, when it next lays out its
        // children.
        binding.recyclerView.scheduleLayoutAnimation()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that is not a SmartBioActivity throws ClassCastException here, before any view
        // exists.
        activity = getActivity() as SmartBioActivity
    }
}
