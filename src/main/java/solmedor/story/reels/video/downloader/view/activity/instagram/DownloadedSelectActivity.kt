/*
 * Lists downloaded images or videos read through MediaStoreUtils; the cat intent extra chooses
 * which, and each item can open a popup. onCreate loads the list in a lifecycle coroutine and
 * builds the matching adapter only in the completion handler, after the list field has been
 * replaced. The adapters call back into onMenuClick or onItemMenuClick. These store the item's
 * path and position on the activity and post a popup anchored at the row's screen location. On
 * Android 11 and later, deletion goes through requestDelete and one of the two result launchers
 * registered as fields.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DownloadSelectBaseBinding
import app.bootstrap.ResultHandler
import app.callbacks.ShowDeletePopupRunnable
import app.callbacks.ShowSharePopupRunnable
import app.data.ActivityResultHandler
import app.downloads.DownloadItem
import app.downloads.MediaStoreUtils
import app.downloads.VideoItem
import app.listener.ActionClickListener
import app.loading.Loader
import kotlin.jvm.internal.Ref.ObjectRef as ResponseWrapper
import app.result.IntentSenderContract
import app.ui.VideoGridAdapter
import app.ui.VideoPickerAdapter
import solmedor.story.reels.video.downloader.R
import kotlinx.coroutines.launch

class DownloadedSelectActivity : AppCompatActivity(), VideoPickerAdapter.OnPickerItemClickListener, VideoGridAdapter.OnMenuClickListener {
    companion object {
        const val defaultFlag = 0
    }

    lateinit var binding: DownloadSelectBaseBinding
    @JvmField var imageList = ArrayList<DownloadItem>()
    @JvmField var videoList = ArrayList<VideoItem>()
    @JvmField var imageAdapter: VideoPickerAdapter? = null
    @JvmField var videoAdapter: VideoGridAdapter? = null
    @JvmField var position = 0
    @JvmField var videoPath = ""
    @JvmField var imagePath = ""
    /**
     * Both launchers are created during construction because registerForActivityResult must be
     * called before the activity reaches STARTED; images and videos each get their own result
     * handler.
     */
    @JvmField val imageDeleteLauncher = registerForActivityResult(IntentSenderContract(), ResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)
    @JvmField val videoDeleteLauncher = registerForActivityResult(IntentSenderContract(), ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)
    var loader: Loader = Loader()

    /**
     * Asks the system to delete one media item: createDeleteRequest returns a PendingIntent whose
     * confirmation dialog the launcher starts, and the outcome goes to that launcher's handler.
     * Below Android 11 (API 30) no request is built and the call does nothing.
     */
    fun requestDelete(launcher: ActivityResultLauncher<IntentSenderRequest>, uri: Uri) {
        var deleteRequest: PendingIntent? = null
        val contentResolver = contentResolver

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uriList = arrayListOf(uri)
            deleteRequest = MediaStore.createDeleteRequest(contentResolver, uriList)
        }

        deleteRequest?.let {
            val intentSender = it.intentSender
            val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
            launcher.launch(intentSenderRequest)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloaded_select)

        binding.backButton.setOnClickListener(ActionClickListener(this, 1))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Any cat value other than images, including a missing extra, shows videos.
        if (intent.getStringExtra("cat") == "images") {
            binding.titleView.text = "Images"

            lifecycleScope.launch {
                imageList = MediaStoreUtils(this@DownloadedSelectActivity).getImages()

                loader.setLoaded(imageList.isNotEmpty())
            }.invokeOnCompletion {
                // The completion handler also runs if the coroutine is cancelled or fails, so it
                // checks the list rather than assuming it was filled; an empty list leaves the
                // recycler without an adapter.
                if (imageList.isNotEmpty()) {
                    imageAdapter = VideoPickerAdapter(this, imageList, this)
                    binding.recyclerView.adapter = imageAdapter
                    imageAdapter!!.notifyDataSetChanged()
                }

            }
        } else {
            binding.titleView.text = "Videos"

            lifecycleScope.launch {
                videoList = MediaStoreUtils(this@DownloadedSelectActivity).getVideos()

                loader.setLoaded(videoList.isNotEmpty())
            }.invokeOnCompletion {
                val videosList = ArrayList<VideoItem>()

                if (videoList.isNotEmpty()) {
                    videoAdapter = VideoGridAdapter(this, videoList, this)
                    binding.recyclerView.adapter = videoAdapter
                    videoAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Called by VideoGridAdapter for a video row: path and position are stored on the activity so
     * they outlive this call, and the popup is anchored at the clicked view's top-left corner on
     * screen.
     */
    override fun onMenuClick(view: View, path: String, position: Int) {
        videoPath = path
        this@DownloadedSelectActivity.position = position

        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)

        // ObjectRef is a mutable holder whose element carries the Point to the popup runnable; for
        // a view whose top-left sits at screen pixels (48, 620), element becomes Point(48, 620).
        val xy = ResponseWrapper<Point>()

        xy.element = Point().apply {
            x = coordinates[0]
            y = coordinates[1]
        }

        runOnUiThread(ShowDeletePopupRunnable(this, xy, position, path))
    }

    /**
     * The image counterpart of onMenuClick. It records imagePath instead of videoPath and opens
     * the image popup.
     */
    override fun onItemMenuClick(view: View, path: String, position: Int) {
        imagePath = path
        this@DownloadedSelectActivity.position = position

        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)

        val xy = ResponseWrapper<Point>()

        xy.element = Point().apply {
            x = coordinates[0]
            y = coordinates[1]
        }

        // runOnUiThread runs the popup at once when already on the main thread and otherwise posts
        // it there.
        runOnUiThread(ShowSharePopupRunnable(this, xy, position, path))
    }
}
