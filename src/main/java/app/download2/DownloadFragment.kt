/*
 * Shows the user's saved media as two short lists, each a preview of at most two rows, with a
 * popup menu per row and deletion confirmed by the system. On resume it asks the media scanner to
 * rescan external storage and loads a native ad once. After 800 ms it runs ActionRunnable, which
 * launches the two loading jobs at the bottom of the class. Each job fills its list through
 * MediaStoreUtils and reports to reportLoaded, which completes shimmerController.
 * VideosErrorCallback and PhotosErrorCallback mark a list as loaded, build its preview and pass it
 * to showVideos or showPhotos.
 */
package app.download2

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

import app.binding.DownloadMediaBaseBinding
import app.downloads.DownloadItem
import app.downloads.MediaStoreUtils
import app.downloads.VideoItem as PhotoItem
import app.listeners.MainClickListener
import app.listeners.ViewClickListener
import app.ui.VideoListAdapter
import app.ui.VideoListAdapter2
import app.ui.action.ActionRunnable

import ad_utils.AdHelper

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.MainActivity

import java.io.File

class DownloadFragment : Fragment() , VideoListAdapter.OnVideoItemClickListener, VideoListAdapter2.OnMenuClickListener {
    /**
     * Row index shared by both lists. Each menu click overwrites it, and whichever delete launcher
     * returns next removes that index from its adapter and its list.
     */
    @JvmField var position = 0
    var adLoaded = false
    lateinit var binding: DownloadMediaBaseBinding
    @JvmField var activity: MainActivity? = null
    val activityContext: MainActivity
        get() = activity!!
    @JvmField var videoAdapter: VideoListAdapter? = null
    @JvmField var photoAdapter: VideoListAdapter2? = null
    var videosLoaded = false
    var photosLoaded = false
    /**
     * Full lists from the last load. The adapters only receive a preview of the first two entries,
     * so adapter row i matches index i here.
     */
    @JvmField var videos: ArrayList<DownloadItem> = ArrayList()
    @JvmField var photos: ArrayList<PhotoItem> = ArrayList()
    /**
     * Completed by reportLoaded with true once either list has items, or with false when both
     * loads come back empty.
     */
    var shimmerController: CompletableDeferred<Boolean> = CompletableDeferred()
    var videoPath=""
    var imagePath=""
    /**
     * Acts only on RESULT_OK, so cancelling the system prompt leaves the list as it is. The image
     * row removed is the one whose position was stored by the last menu click.
     */
    @JvmField val deleteLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT<30){
                    videoAdapter!!.deleteVideoAt(position)
                }
                else{
                    videoAdapter!!.deleteVideoAt(position)
                }
                // Removing from videos too keeps its first entries lined up with the adapter rows.
                // Deleting row 0 of a two-row preview leaves old videos[1] as both adapter row 0
                // and videos[0].
                videos.removeAt(position)
            }
        }

    /**
     * Works like deleteLauncher for the second list: only RESULT_OK removes the row at position,
     * from photoAdapter and from photos together.
     */
    @JvmField val deleteLauncherSecond=
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                photoAdapter!!.deletePhotoAt(position)
                photos.removeAt(position)
                    }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding= (DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_download,
            container,
            false
        ))!!
        binding.secondButton.setOnClickListener(ViewClickListener(this,7))
        binding.firstButton.setOnClickListener(MainClickListener(this,6))

        return binding.root
    }



    override fun onResume() {
        super.onResume()

        // Rescans the root of external storage and also sends the scan-file broadcast, so recently
        // saved files have a chance to reach MediaStore before the delayed reload below queries
        // it.
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(Environment.getExternalStorageDirectory().absolutePath),
            null,
            null
        )
        val intent = Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(
                File(
                    Environment.getExternalStorageDirectory().absolutePath
                )
            )
        )
        activity!!.sendBroadcast(intent)

        // Try loading ad only if not loaded yet
        if (AdHelper.isNetworkAvailable(activity) && !adLoaded) {
            // The flag is set before the request starts, so later resumes skip the ad whatever its
            // outcome. Without a network it stays false and the next resume tries again.
            adLoaded = true
            AdHelper.loadNativeAd(
                activity,
                binding.root.findViewById<FrameLayout>(R.id.adContainer),
                "medium",
                binding.root.findViewById(R.id.relative_medium),
                binding.root.findViewById(R.id.layoutnotremovemedium)

            )

        }


        // Posted on the main looper 800 ms later, after the scan requests above have been sent.
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 7), 800)
    }

    companion object {
        const val ZERO = 0
    }

    fun showVideos(videos:ArrayList<DownloadItem>) {
        binding.videosSection.visibility = View.VISIBLE

        // Each call builds a fresh layout manager and adapter around the given list, replacing
        // what the recycler showed before, so repeated loads do not stack rows.
        binding.videosRecycler.setHasFixedSize(true)
        binding.videosRecycler.layoutManager = LinearLayoutManager(activity)
        videoAdapter = VideoListAdapter(activity, videos, this)
        binding.videosRecycler.adapter = videoAdapter
        videoAdapter!!.notifyDataSetChanged()
    }

    fun showPhotos(photos:ArrayList<PhotoItem>) {
        binding.photosSection.visibility = View.VISIBLE

        binding.photosRecycler.setHasFixedSize(true)
        binding.photosRecycler.layoutManager = LinearLayoutManager(activity)
         // Same steps as showVideos, with this fragment as the menu listener of the second
         // adapter.
         photoAdapter = VideoListAdapter2(activity, photos, this)
        binding.photosRecycler.adapter = photoAdapter
        photoAdapter!!.notifyDataSetChanged()
    }

    // Function to delete media with MediaStore API support
    fun deleteMedia(launcher: ActivityResultLauncher<IntentSenderRequest>, uri: Uri) {
        val contentResolver = activity!!.contentResolver

        // Android 11+ (API 30+) requires user confirmation to delete media
        val pendingIntent: android.app.PendingIntent? = if (Build.VERSION.SDK_INT >= 30) {
            MediaStore.createDeleteRequest(contentResolver, arrayListOf(uri))
        } else {
            null
        }

        // Below API 30 pendingIntent is null, so nothing is launched, the launcher's callback
        // never runs and no row is removed.
        pendingIntent?.intentSender?.let { intentSender ->
            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if any activity other than MainActivity hosts the
        // fragment. activityContext and every activity!! in this class depend on this field.
        activity=getActivity() as MainActivity
    }

    /**
     * Listener for VideoListAdapter2 rows. It stores the path in imagePath and the row in
     * position, then passes the row's on-screen top-left corner to VideoPopupRunnable on the UI
     * thread.
     */
    override fun onMenuClick(video: View, path: String, position: Int) {
        imagePath=path
        this.position=position
        val locationOnScreen = IntArray(2)
        video.getLocationOnScreen(locationOnScreen)
        val videoPathVariable = Point()
        videoPathVariable.x = locationOnScreen[0]
        videoPathVariable.y = locationOnScreen[1]

        activity!!.runOnUiThread(VideoPopupRunnable(this,videoPathVariable,position,path))
    }

    /**
     * Listener for VideoListAdapter rows. It follows the same steps as onMenuClick, but stores
     * videoPath and uses ImagePopupRunnable.
     */
    override fun onItemMenuClick(video: View, path: String, position: Int) {
        videoPath=path
        this.position=position

        val locationOnScreen = IntArray(2)
        video.getLocationOnScreen(locationOnScreen)
        val videoPathVariable = Point()
        videoPathVariable.x = locationOnScreen[0]
        videoPathVariable.y = locationOnScreen[1]

        activity!!.runOnUiThread(ImagePopupRunnable(this,videoPathVariable,position,path))

    }

    /**
     * Waits until both loads are flagged, so an empty first list cannot show the empty view while
     * the second is still pending. With both flagged, the view is shown only when neither list has
     * items.
     */
    fun updateEmptyState() {
        if (videosLoaded && photosLoaded) {
            if (videos.isEmpty() && photos.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }
        }
    }

    /**
     * Ignores the throwable. Whether or not the load failed, it marks the list loaded, refreshes
     * the empty view and builds a preview of min(size, 2) items. For example, 5 videos give items
     * 0 and 1, while 0 videos hide the section and skip showVideos.
     */
    class VideosErrorCallback(private val fragment: DownloadFragment):Function1<Throwable?, Unit>{
        override fun invoke(p1: Throwable?) {
            fragment.videosLoaded = true
            fragment.updateEmptyState()
            val preview = ArrayList<DownloadItem>()

            when (fragment.videos.size) {
                0 -> {
                    fragment.binding.videosSection.visibility = View.GONE
                }

                1 -> {
                    preview.add(fragment.videos[0])
                }

                2 -> {
                    preview.add(fragment.videos[0])
                    preview.add(fragment.videos[1])
                }

                else -> {
                    for (i in 0 until 2) {
                        preview.add(fragment.videos[i])
                    }
                }
            }

            if (fragment.videos.isNotEmpty()) {
                fragment.showVideos(preview)
            }
        }
    }

    /**
     * Same steps as VideosErrorCallback, applied to photos, photosSection and showPhotos.
     */
    class PhotosErrorCallback(private val fragment: DownloadFragment) :
        Function1<Throwable?, Unit> {
        override fun invoke(throwable: Throwable?) {
            fragment.photosLoaded = true
            fragment.updateEmptyState()
            val preview = ArrayList<PhotoItem>()
            when (fragment.photos.size) {
                0 -> {
                    fragment.binding.photosSection.visibility = View.GONE
                }

                1 -> {
                    preview.add(fragment.photos[0])
                }

                2 -> {
                    preview.add(fragment.photos[0])
                    preview.add(fragment.photos[1])
                }

                else -> {
                    for (i in 0 until 2) {
                        preview.add(fragment.photos[i])
                    }
                }
            }

            if (fragment.photos.isNotEmpty()) {
                fragment.showPhotos(preview)
            }

        }
    }

    /**
     * Assigns videos before calling reportLoaded, so anything awaiting shimmerController already
     * sees this list. requireContext throws if the fragment is detached.
     */
    suspend fun loadVideos() {
        videos=MediaStoreUtils(requireContext()).getImages()
        reportLoaded(videos.isNotEmpty())
    }

    private var loadsDone = 0

    @Synchronized
    private fun reportLoaded(hasItems: Boolean) {
        // Counts finished loads. If the images come back empty and the videos do not, loadsDone
        // goes to 1 with no completion, then to 2 with complete(true). If both are empty, the
        // second call completes false. If the first load has items, the second complete call is
        // ignored, because a CompletableDeferred completes only once. @Synchronized keeps the
        // count and the check atomic if the loads finish on different threads.
        loadsDone++
        if (hasItems || loadsDone >= 2) shimmerController.complete(hasItems)
    }

    suspend fun loadPhotos() {
        // Mirrors loadVideos, but fills photos from getVideos.
        photos= MediaStoreUtils(requireContext()).getVideos()
        reportLoaded(photos.isNotEmpty())
    }

    /** The loading job ActionRunnable launches for the images list (held in videos). */
    class LoadVideosCoroutine(private val fragment: DownloadFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.loadVideos()
    }

    /** The loading job ActionRunnable launches for the videos list (held in photos). */
    class LoadPhotosCoroutine(private val fragment: DownloadFragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = fragment.loadPhotos()
    }
}
