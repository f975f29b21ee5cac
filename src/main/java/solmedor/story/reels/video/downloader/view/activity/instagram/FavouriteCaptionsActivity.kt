/*
 * Shows the caption texts stored in the Room database MyFavourite, or an empty-state layout when
 * none exist. onCreate opens the database and reads all favourites synchronously. It copies their
 * captions, in order, into captions and hands that list to CaptionAdapter. The database stays open
 * for the activity's lifetime and is closed in onDestroy. onResume loads a banner ad once, on the
 * first resume with a network connection.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.binding.FavouriteCaptionsBaseBinding
import app.listeners.PasteClickListener
import app.ui.CaptionAdapter
import ad_utils.AdHelper
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.database.FavouriteCaption
import solmedor.story.reels.video.downloader.database.FavouriteDatabase

class FavouriteCaptionsActivity : AppCompatActivity() {
    lateinit var binding: FavouriteCaptionsBaseBinding
    var favourites = arrayListOf<FavouriteCaption>()
    var captions = ArrayList<String>()
    private var adapter: CaptionAdapter? = null
    private lateinit var database: FavouriteDatabase
    private var adShown = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite_captions)
        // allowMainThreadQueries lets the getAll call below run directly on the main thread during
        // onCreate; without it Room throws when the query executes.
        database = Room.databaseBuilder(this, FavouriteDatabase::class.java, "MyFavourite")
            .allowMainThreadQueries()
            .build()

        binding.backButton.setOnClickListener(PasteClickListener(this, 1))

        favourites = database.favouriteDao().getAll() as ArrayList<FavouriteCaption>

        // With no favourites the list gets no layout manager or adapter, only the empty-state
        // layout.
        if (favourites.isEmpty()) {
            binding.noMediaLayout.visibility = View.VISIBLE
        } else {
            binding.noMediaLayout.visibility = View.GONE
            for (i in favourites.indices) {
                captions.add(favourites[i].caption)
            }

            binding.favouriteCaptionsList.setHasFixedSize(true)
            binding.favouriteCaptionsList.layoutManager = LinearLayoutManager(this)
            adapter = CaptionAdapter(this, captions)
            binding.favouriteCaptionsList.adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()

        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            findViewById<View>(R.id.adContainer).visibility = View.GONE
            findViewById<View>(R.id.contentccc).visibility = View.VISIBLE
            adShown = true
            AdHelper.loadBannerAd(
                this,
                findViewById<ViewGroup>(R.id.contentccc),
                findViewById<RelativeLayout>(R.id.relative_banner)
            )
        }
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException when onCreate ended
     * before database was assigned.
     */
    override fun onDestroy() {
        if (::database.isInitialized) {
            database.close()
        }
        super.onDestroy()
    }
}
