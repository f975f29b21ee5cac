/*
 * Shows a swipeable full-screen viewer for the stories passed in the launching intent, with a dot
 * indicator and a download dialog. onCreate reads the extras and shows a blocking progress dialog.
 * When the "Story" extra is "1", it turns each StoryModel into a FullViewModel and puts them in
 * one files list, which feeds both the ViewPager2 adapter and the grid in the download dialog. The
 * inner adapter shows each item as a Glide-loaded image or as a VideoView page, and binding an
 * image page dismisses the progress dialog. Click, page-change and media events go to listener
 * classes that receive this activity.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.app.Dialog
import android.content.Context
import android.database.DataSetObservable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.callbacks.DragEventListener
import app.callbacks.MediaErrorListener
import app.callbacks.MediaPreparedListener
import app.callbacks.NoOpAdapterListener
import app.callbacks.PagerChangeListener
import app.downloads.DownloadHelper
import app.instagram.StoryRepository
import app.listeners.ActionClickListener
import app.listeners.ActivityClickListener
import app.listeners.UpdateClickListener
import app.listeners2.CloseClickListener
import app.listeners2.ViewClickListener
import listeners.PlaybackCallback
import app.ui.MediaAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hrskrs.instadotlib.InstaDotView

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.database.AppDatabase
import solmedor.story.reels.video.downloader.model.Downloadfile
import solmedor.story.reels.video.downloader.model.FullViewModel
import solmedor.story.reels.video.downloader.model.StoryModel

class FullScreenViewActivity : AppCompatActivity(), PlaybackCallback {
    /**
     * Holds the "Story" extra; only the value "1" builds the pager, the dots and the download
     * dialog.
     */
    var st: String? = null
    @JvmField var files: ArrayList<FullViewModel>? = null
    var storyModelList: ArrayList<StoryModel>? = null

    @JvmField var dotsView: InstaDotView? = null
    @JvmField var progressDialog: Dialog? = null
    @JvmField var paused = false
    @JvmField var mediaPlayer: MediaPlayer? = null

    private var viewPager: ViewPager2? = null
    private var pagerAdapter: FullViewPagerAdapter? = null

    @JvmField var downloadDialog: Dialog? = null
    private var downloadText: TextView? = null

    @JvmField var downloadFiles: ArrayList<Downloadfile>? = null

    @JvmField var storyId: String = ""

    /**
     * The window colors and system UI flags are set before super.onCreate and setContentView, so
     * they are already in place when the layout is first drawn.
     */
    public override fun onCreate(bundle: Bundle?) {
        this.window.statusBarColor = resources.getColor(R.color.white)
        this.window.navigationBarColor = resources.getColor(R.color.white)
        // light status bar and light navigation bar icons
        this.window.decorView.systemUiVisibility = 8208
        super.onCreate(bundle)
        setContentView(R.layout.activity_full_screen_view)
        val appDatabase = AppDatabase.getDatabase(this)
        val imageView = findViewById<ImageView>(R.id.im_close)

        // The close button's listener receives this activity and the code 3; its behavior lives in
        // CloseClickListener.
        imageView!!.setOnClickListener(CloseClickListener(this, 3))
        this.dotsView = findViewById<View?>(R.id.dotsss) as InstaDotView?
        val storyRepository = StoryRepository.getInstance(this)


        this@FullScreenViewActivity.st = intent.getStringExtra("Story")

        // Throws if the "StoryList" extra is missing or is not an ArrayList, and reading index 0
        // on the next line requires the list to hold at least one story.
        this.storyModelList =
            intent.getSerializableExtra("StoryList") as ArrayList<StoryModel>
        storyModelList!![0].getId()

        // Defaults to the first page when the launcher passes no "Position".
        var position = intent.getIntExtra("Position", 0)
        // The "id" extra is required; the !! throws if it is absent.
        this.storyId = intent.getStringExtra("id")!!
        // The dialog cannot be dismissed by the user, so in this class it stays up until the
        // adapter binds an image page and cancels it.
        this.progressDialog = Dialog(this, R.style.full_screen_dialog)
        this.progressDialog!!.setContentView(R.layout.progress_dialog)
        this.progressDialog!!.setCancelable(false)
        this.progressDialog!!.show()

        // A new list is made on every onCreate, and the same instance is handed to
        // FullViewPagerAdapter and MediaAdapter, so both show identical items in identical order.
        files = ArrayList<FullViewModel>()

        if (st == "1") {

            val viewPager2 =
                findViewById<ViewPager2?>(R.id.vpFullScreen)
            val subscribers = DataSetObservable()
            for (i in storyModelList!!.indices) {
                val fullViewModel = FullViewModel()
                var url = ""
                storyModelList!![i].getType()
                // Only type 1 is treated as video and gets the file path as its video URL. Every
                // item, video or not, uses the file path as its image URL and thumbnail.
                if (storyModelList!![i].getType() == 1) {
                    fullViewModel.isVideo = true

                    url = storyModelList!![i].filePath

                } else {
                    fullViewModel.isVideo = false
                }
                fullViewModel.setVideoUrl(url)
                fullViewModel.setImageUrl(storyModelList!![i].getFilePath())
                fullViewModel.setThumbnail(storyModelList!![i].getFilePath())
                fullViewModel.setId(storyModelList!![i].getId())
                storyModelList!![i].getId()
                storyModelList!![i].getFilePath()
                files!!.add(fullViewModel)
            }


            this.viewPager = viewPager2 as ViewPager2
            // One dot per item, so 4 stories give 4 dots.
            this.dotsView!!.setNoOfPages(files!!.size)
            this.pagerAdapter = FullViewPagerAdapter(this, files!!)
            this.viewPager!!.setAdapter(this.pagerAdapter)
            // Opens on the tapped story without a scroll animation.
            this.viewPager!!.setCurrentItem(position, false)
            // PagerChangeListener receives this activity, so page changes can reach its fields
            // such as dotsView.
            this.viewPager!!.registerOnPageChangeCallback(PagerChangeListener(this))
            // The download dialog is built once here and shown elsewhere. Its close button gets
            // code 4 and its download label gets code 3.
            downloadDialog = Dialog(this, R.style.full_screen_dialog)
            downloadDialog!!.setContentView(R.layout.downloaddialog1)
            downloadText = downloadDialog!!.findViewById<TextView?>(R.id.download_txt)
            val imageView3 = downloadDialog!!.findViewById<ImageView?>(R.id.closeBtn)
            val recyclerView1 = downloadDialog!!.findViewById<RecyclerView?>(R.id.rv_content)
            imageView3!!.setOnClickListener(UpdateClickListener(this, 4))
            downloadText!!.setOnClickListener(ActionClickListener(this, 3))
            // The label is the download string followed by the item count, so 3 files end in "
            // (3)".
            downloadText!!.text =
                resources.getString(R.string.download) + " (" + files!!.size + ")"
            val gridLayoutManager =
                GridLayoutManager(this, if (files!!.size == 1) 1 else 2)
            recyclerView1!!.setLayoutManager(gridLayoutManager)
            val mediaAdapter = MediaAdapter(
                this,
                files, NoOpAdapterListener()
            )
            recyclerView1.setAdapter(mediaAdapter)
        }
        // This sits outside the "Story" check, so the download icon is wired in every case; the !!
        // throws if the layout lacks that view.
        findViewById<ImageView?>(R.id.image_download)!!
            .setOnClickListener(ViewClickListener(this, 4))

    }


    /**
     * Clears the DownloadHelper.enabled flag, which lives on DownloadHelper rather than on this
     * activity, once the playback callback reports that downloads have finished.
     */
    override fun onDownloadsFinished() {
        DownloadHelper.enabled = false
    }


    /**
     * Pages the files list in the ViewPager2. Being inner, it can reach the activity's
     * progressDialog and pass the activity to its listeners.
     */
    inner class FullViewPagerAdapter(
        @JvmField var context: Context,
        val items: ArrayList<FullViewModel>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemId(i: Int): Long {
            return super.getItemId(i)
        }


        override fun getItemViewType(i: Int): Int {
            // 1 = video page, 3 = image page
            return if (items[i].isVideo) 1 else 3
        }


        /**
         * Both view types inflate the same layout, which holds both an ImageView and a VideoView,
         * and onBindViewHolder picks which to show.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return FullViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.fragment_gallery_image, viewGroup, false)
            )
        }


        override fun getItemCount(): Int {
            return items.size
        }


        /**
         * Any view type other than 3 is bound as a video page, so the image check alone selects
         * the branch.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val fullViewModel = items[i]
            val fullViewHolder = holder as FullViewHolder


            if (getItemViewType(i) == 3) {
                fullViewHolder.imageView.visibility = View.VISIBLE
                fullViewHolder.videoView.visibility = View.GONE
                fullViewHolder.supportLayout.visibility = View.GONE
                // Image pages dismiss the progress dialog as soon as they bind, without waiting
                // for Glide, so the first image page bound releases the screen.
                if (this@FullScreenViewActivity.progressDialog != null && this@FullScreenViewActivity.progressDialog!!.isShowing()) {
                    this@FullScreenViewActivity.progressDialog!!.cancel()
                }
                // A 300 ms crossfade on the full image, with a half-size thumbnail request shown
                // while the full one loads.
                val transitionOptions = DrawableTransitionOptions.withCrossFade(300)
                Glide.with(context).load(fullViewModel.imageUrl).transition(transitionOptions).thumbnail(0.5f)
                    .listener(
                        PostponedTransitionListener(
                            this@FullScreenViewActivity
                        )
                    ).into(fullViewHolder.imageView)
                fullViewHolder.imageView.setOnDragListener(DragEventListener.INSTANCE)


            } else {
                fullViewHolder.imageView.visibility = View.VISIBLE
                fullViewHolder.videoView.visibility = View.GONE
                fullViewHolder.supportLayout.visibility = View.GONE
                // The video path is set before the prepared and error listeners are attached, and
                // MediaPreparedListener receives this holder so it can act on this page's views.
                fullViewHolder.videoView.setVideoPath(fullViewModel.videoUrl)
                fullViewHolder.videoView.setOnPreparedListener(
                    MediaPreparedListener(
                        this@FullScreenViewActivity,
                        fullViewHolder
                    )
                )
                // The error listener receives both the activity and this adapter.
                fullViewHolder.videoView.setOnErrorListener(
                    MediaErrorListener(
                        this@FullScreenViewActivity,
                        this
                    )
                )
                fullViewHolder.videoView.visibility = View.VISIBLE
                fullViewHolder.supportLayout.visibility = View.VISIBLE
                fullViewHolder.speakerButton.setOnClickListener(
                    ActivityClickListener(
                        this@FullScreenViewActivity,
                        3
                    )
                )
            }
        }

        /**
         * Holds the views of one page and looks each one up once, when the holder is created.
         */
        inner class FullViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            @JvmField var imageView: ImageView
            @JvmField var videoView: VideoView
            @JvmField val speakerButton: ImageView
            @JvmField val supportLayout: RelativeLayout

            init {
                this.videoView = view.findViewById<View?>(R.id.videoview) as VideoView
                this.imageView = view.findViewById(R.id.ivImage)
                this.speakerButton = view.findViewById(R.id.btn_speaker)
                this.supportLayout = view.findViewById(R.id.videosupport)
                // A newly inflated page starts with its video controls hidden, and binding sets
                // visibility again for each item.
                this.supportLayout.visibility = View.GONE
            }
        }


        /**
         * Releases any postponed enter transition whether the image loads or fails, so the screen
         * is never left waiting on a Glide result.
         */
        inner class PostponedTransitionListener(private val activity: FullScreenViewActivity) :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                activity.startPostponedEnterTransition()
                // Returning false lets Glide go on with its default handling, setting the error
                // drawable here and the loaded drawable in onResourceReady.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                activity.startPostponedEnterTransition()
                return false
            }
        }


    }

    companion object {
        const val initialIndex = 0
    }
}
