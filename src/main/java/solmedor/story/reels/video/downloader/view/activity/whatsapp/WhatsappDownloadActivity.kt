/*
 * Lists WhatsApp images and videos from the media store in two two-column grids, of which only the
 * image grid is visible at start. It deletes single items through system delete requests and shows
 * a banner ad once when a network is available. onCreate applies the window styling and the saved
 * language, then loads media in a coroutine and splits it by ".mp4". Both adapters are built when
 * that job completes. A confirmed deletion removes the entry at imageCount or videoCount, so that
 * index must point at the deleted item before deleteMedia starts the request.
 */
package solmedor.story.reels.video.downloader.view.activity.whatsapp

import android.app.Activity
import android.app.PendingIntent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WhatsappDownloadBaseBinding
import app.downloads.DownloadHelper
import app.downloads.UserClickListener as MediaItem
import app.downloads.MediaStoreUtils
import app.downloads.PrefsManager
import app.listeners.ActivityClickListener2
import app.listeners2.ButtonClickListener
import app.ui.WhatsappAdapter
import app.whatsapp.files.WhatsappImageItemListener
import app.whatsapp.files.WhatsappImageOpenListener
import app.whatsapp.files.WhatsappImageShareListener
import app.whatsapp.files.WhatsappVideoClickListener
import app.whatsapp.files.WhatsappVideoItemListener
import app.whatsapp.files.WhatsappVideoOpenListener
import solmedor.story.reels.video.downloader.R
import ad_utils.AdHelper
import kotlinx.coroutines.launch

class WhatsappDownloadActivity : AppCompatActivity() {
    lateinit var binding: WhatsappDownloadBaseBinding
    /**
     * Filled by the loading coroutine, then shared by reference with imageAdapter, so removals
     * here show up in the grid after a notify.
     */
    @JvmField var images = ArrayList<MediaItem>()
    @JvmField var videos = ArrayList<MediaItem>()
    @JvmField var imageAdapter: WhatsappAdapter? = null
    @JvmField var videoAdapter: WhatsappAdapter? = null
    /**
     * Position removed from images when a deletion is confirmed; it must be below images.size or
     * removeAt throws.
     */
    @JvmField var imageCount = 0
    @JvmField var videoCount = 0
    @JvmField var imageFolder: String = ""
    @JvmField var videoFolder: String = ""
/**
 * Set as soon as the banner is requested, so onResume loads it at most once for each activity
 * instance.
 */
var adShown = false
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    @JvmField val imageDeleteLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result != null) {
            // Only a confirmed deletion changes anything: the deleted image leaves the list and
            // the grid is redrawn. Any other result leaves it unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                images.removeAt(imageCount)

                imageAdapter?.notifyDataSetChanged()
            }

        }

    }
    /**
     * Works like the image launcher, removing the entry at videoCount from videos and redrawing
     * the video grid.
     */
    @JvmField val videoDeleteLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                videos.removeAt(videoCount)
                videoAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * On API 30 and above, wraps the one URI in a MediaStore delete request and launches its
     * system confirmation through the given launcher, whose callback then updates the list. Below
     * API 30 the request is null and nothing happens.
     */
    fun deleteMedia(launcher: ActivityResultLauncher<IntentSenderRequest>, data: Uri?) {
        val pendingIntent: PendingIntent? =
            if (Build.VERSION.SDK_INT >= 30) {
                val uriList = ArrayList<Uri?>()
                uriList.add(data)
                MediaStore.createDeleteRequest(contentResolver, uriList)
            } else {
                null
            }
        pendingIntent?.let {
            val intentSenderForResult = pendingIntent.intentSender
            val intentSenderRequest = IntentSenderRequest.Builder(intentSenderForResult).build()
            launcher.launch(intentSenderRequest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window colours and light-bar flags are set first, and the saved language is applied
        // before the layout is inflated.
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        val prefsManager = PrefsManager.getInstance(this)
        val locale = prefsManager.getString("key_prefs_lang")
        DownloadHelper.utils.setLocale(locale, this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_download)

        // Both grids get the same decoration with arguments 2 and 20, matching the two-column
        // layout managers set later.
        binding.imageRecyclerView.addItemDecoration(
            DownloadHelper.Utils.GridSpacingItemDecoration(
                2,
                20
            )
        )

        binding.videoRecyclerView.addItemDecoration(
            DownloadHelper.Utils.GridSpacingItemDecoration(
                2,
                20
            )
        )
        // At start the image grid and its selected marker show, and the video grid and its marker
        // are hidden.
        binding.imageRecyclerView.visibility = View.VISIBLE
        binding.videoRecyclerView.visibility = View.GONE
        binding.imagesSelectedView.visibility = View.VISIBLE
        binding.videosSelectedView.visibility = View.GONE
        binding.imageButton.setOnClickListener(ButtonClickListener(this, 5))
        binding.videoButton.setOnClickListener(ActivityClickListener2(this, 5))


        lifecycleScope.launch {
            //to load the media from media store
            val mediaStoreUtils = MediaStoreUtils(this@WhatsappDownloadActivity)
            val mediaItems = mediaStoreUtils.getAppMedia()
            mediaItems.size
            // A path containing "/WhatsApp/" goes to videos if it contains ".mp4" and to images
            // otherwise; e.g. ".../WhatsApp/Media/x.mp4" becomes a video,
            // ".../WhatsApp/Media/y.jpg" an image, and paths without "/WhatsApp/" are dropped.
            mediaItems.forEach {
                if (it.path.contains("/WhatsApp/")) {
                    if (it.path.contains(".mp4")) {
                        videos.add(it)
                    } else {
                        images.add(it)
                    }
                }

            }
            mediaItems.toString()

        }.invokeOnCompletion {
        images.toString()
        binding.imageRecyclerView.setHasFixedSize(true)
        binding.imageRecyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // The image adapter takes open, share and item listeners, and the video adapter takes
        // click, open and item listeners, each bound to this activity.
        imageAdapter= WhatsappAdapter(this,images, WhatsappImageOpenListener(this), WhatsappImageShareListener(this), WhatsappImageItemListener(this))
        binding.imageRecyclerView.adapter = imageAdapter!!
        imageAdapter!!.notifyDataSetChanged()


        binding.videoRecyclerView.setHasFixedSize(true)
        binding.videoRecyclerView.layoutManager = GridLayoutManager(
            this, 2, RecyclerView.VERTICAL, false
        )
        videoAdapter= WhatsappAdapter(this,videos, WhatsappVideoClickListener(this), WhatsappVideoOpenListener(this), WhatsappVideoItemListener(this))
        binding.videoRecyclerView.adapter = videoAdapter!!
           videoAdapter!!.notifyDataSetChanged()
   }

        }

    companion object {
        const val defaultFlag = 0

    }

    /**
     * With a network and no banner requested yet, this hides adContainer, shows contentccc and
     * loads the banner into it. adShown is set before the load call, so later resumes request no
     * further banner.
     */
    override fun onResume() {
        super.onResume()
        if (AdHelper.isNetworkAvailable(this)) {
            if (!adShown) {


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
    }

}
