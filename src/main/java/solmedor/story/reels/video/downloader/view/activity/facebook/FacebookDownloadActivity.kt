/*
 * Shows the app's downloaded Facebook videos in a two-column grid and removes them after a system
 * delete confirmation. onCreate sets bar colours and locale, then a coroutine collects matching
 * media into videos. Only after that coroutine completes is the adapter built over the same list.
 * requestDelete opens the system prompt, and its result callback drops the entry at position and
 * refreshes the grid. onResume loads a banner ad at most once per activity instance when a network
 * is available.
 */
package solmedor.story.reels.video.downloader.view.activity.facebook

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FacebookDownloadBaseBinding
import app.downloads.UserClickListener as DownloadedVideo
import app.downloads.MediaStoreUtils
import app.downloads.PrefsManager
import app.downloads.DownloadHelper
import app.downloads.DownloadHelper.Utils.GridSpacingItemDecoration
import app.listener.FacebookDeleteListener
import listener.FacebookItemClickListener
import app.listener.FacebookPlayListener
import app.ui.ImageListAdapter
import solmedor.story.reels.video.downloader.R
import kotlinx.coroutines.launch
import ad_utils.AdHelper

class FacebookDownloadActivity : AppCompatActivity() {
    lateinit var binding: FacebookDownloadBaseBinding
    @JvmField var videos: ArrayList<DownloadedVideo> = ArrayList()
    @JvmField var adapter: ImageListAdapter? = null
    /**
     * Index that the delete callback removes from videos, so it must match the item whose deletion
     * was requested.
     */
    @JvmField var position: Int = 0
    @JvmField var searchQuery: String = ""
    var adShown: Boolean = false

    fun requestDelete(
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        uri: Uri?
    ) {
        // MediaStore.createDeleteRequest exists only from Android 11 (API 30, VERSION_CODES.R). On
        // older versions intent stays null, nothing is launched and the list is left unchanged.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MediaStore.createDeleteRequest(
                contentResolver,
                arrayListOf(uri)
            )
        } else null
        if (intent != null) {
            val intentSender = intent.intentSender
            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
        }
    }

    /**
     * Registered as a field initializer because registration must happen before the activity
     * starts. On RESULT_OK the deleted video leaves the grid.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == RESULT_OK) {
                // Removes by index, so position must still point at the deleted item;
                // notifyDataSetChanged then redraws the whole grid.
                videos.removeAt(position)
                adapter!!.notifyDataSetChanged()
                // Shows the empty-state layout once the last video is gone, e.g. deleting the only
                // item leaves size 0 and makes noMediaLayout visible.
                binding.noMediaLayout.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
            }
        })


    override fun onCreate(savedInstanceState: Bundle?) {
        window.setStatusBarColor(resources.getColor(R.color.white))
        window.setNavigationBarColor(resources.getColor(R.color.white))
        window.getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        // The locale is set before super.onCreate and setContentView, so it is in place before the
        // layout is inflated.
        DownloadHelper.utils.setLocale(
            PrefsManager.getInstance(this).getString(
                "key_prefs_lang"
            ), this
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_facebook_download
        )
        // The two columns here match the GridLayoutManager span count set after loading.
        binding.facebookDownloadList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                20
            )
        )
        lifecycleScope.launch {
            for (i in MediaStoreUtils(this@FacebookDownloadActivity).getAppMedia()) {
                // Keeps only names containing both substrings, e.g. facebook_video_3.mp4 passes
                // while facebook_video_3.jpg does not.
                if ((i.name.contains("facebook_video")

                            && i.name.contains(".mp4"))
                ) {
                    videos.add(i)
                }
            }
        }.invokeOnCompletion {
            // Runs after the loading coroutine ends, so the adapter is built over the filled list;
            // a completion handler also runs if the job is cancelled or fails.
            binding.facebookDownloadList.setHasFixedSize(true)
            binding.facebookDownloadList.layoutManager = GridLayoutManager(
                this,
                2,
                RecyclerView.VERTICAL,
                false
            )
            adapter = ImageListAdapter(
                this@FacebookDownloadActivity,
                videos,
                FacebookItemClickListener(this),
                FacebookPlayListener(this),
                FacebookDeleteListener(this)
            )
            binding.facebookDownloadList.adapter = adapter!!
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // adShown limits the banner to one load per activity instance; without a network it stays
        // false and the next onResume tries again.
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

    companion object {
        const val REQUEST_CODE = 0
    }
}
