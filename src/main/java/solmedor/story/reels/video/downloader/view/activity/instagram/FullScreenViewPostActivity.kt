/*
 * Shows one Instagram post full screen and builds a download dialog for its media. onCreate turns
 * the post id from the intent into a query-free post URL and queues a FullScreenPostRequest with
 * response and error listeners. A parsed JSON response comes back through handleResponse, which
 * passes a UserDetailModel to showPostDetails. That method fills the dialog views and a MediaEntry
 * list, and the same list backs both the dialog grid and the ViewPager2 adapter. PostMediaAdapter
 * binds each entry as an image loaded through Glide or as a VideoView, chosen by the entry's
 * isVideo flag.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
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
import solmedor.story.reels.video.downloader.model.PostModel
import solmedor.story.reels.video.downloader.model.UserDetailModel
import solmedor.story.reels.video.downloader.model.UserMediaModel

import app.downloads.DownloadHelper

import app.listeners.DialogClickListener
import app.listeners.MultiClickListener
import app.listeners.UpdateClickListener
import app.listeners.ViewClickListener

import app.callbacks.ActionClickListener
import app.callbacks.ErrorResponseListener
import app.callbacks.FeedResponseListener
import app.callbacks.FullScreenPostRequest
import app.callbacks.DotPageChangeCallback
import app.callbacks.NoOpDragListener
import app.callbacks.VideoErrorListener
import app.callbacks.VideoPreparedListener

import app.listeners2.CloseClickListener
import controls.SpeakerClickListener

import app.ui.SelectedContentAdapter

import listeners.PlaybackCallback

import org.json.JSONException
import org.json.JSONObject

import java.net.URI
import java.text.DecimalFormat

import app.parser.GraphqlMediaParser

import app.instagram.feed.MediaEntry
import app.instagram.feed.RequestQueueManager

class FullScreenViewPostActivity : AppCompatActivity(), PlaybackCallback{

    /**
     * Read from the "postid" intent extra in onCreate and placed into the /p/ path of the request
     * URL.
     */
    @JvmField var postId: String? = null
    /**
     * Scheme, authority, path and fragment of the post link with the query removed, or an empty
     * string if the URI could not be parsed.
     */
    @JvmField var postUrl: String? = null
    lateinit var parser: GraphqlMediaParser
    lateinit var loginButton: TextView
    lateinit var viewPager: ViewPager2
    lateinit var adapter: PostMediaAdapter
    @JvmField var mediaPlayer: MediaPlayer? = null
    var isPostLoaded: Boolean = false
    @JvmField var isVideoPrepared: Boolean = false
    @JvmField var statusCode: Int = 0
    @JvmField var progressDialog: Dialog? = null
    lateinit var dotsView: InstaDotView
    lateinit var downloadDialog: Dialog
    lateinit var downloadTxt: TextView
    /**
     * Declared lateinit and not assigned in this class, so reading it here before it is assigned
     * would throw.
     */
    lateinit var downloadedFiles: java.util.ArrayList<Downloadfile>
    lateinit var database: AppDatabase
    /**
     * Appended to by addMedia and cleared in onCreate before the request is queued, so entries
     * from an earlier post are not kept.
     */
    @JvmField var mediaList = java.util.ArrayList<UserMediaModel>()
    var duration = 500

    /**
     * A private owner's post is shown only when the JSON still carries a media list; a public post
     * is always parsed and shown. For a private post without a media list nothing is shown, and
     * the progress dialog opened in onCreate is left as it is.
     */
    fun handleResponse(json: JSONObject) {
        val feedModel = parser.parseOwner(json)
        if (feedModel.isPrivate) {
            if (parser.hasMediaList(json)) {
                val userDetal = parser.parseUserDetail(json)
                showPostDetails(userDetal)
            }
        } else { //public data
            val userDetal = parser.parseUserDetail(json)
            showPostDetails(userDetal)
        }
    }

    /**
     * Window colours and light system-bar flags are set before super.onCreate, then the layout is
     * inflated. A non-cancelable progress dialog is shown while the post request runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_full_screen_view_post)

        database = AppDatabase.getDatabase(this)
        val closeImg: ImageView = findViewById(R.id.im_close)
        closeImg.setOnClickListener(CloseClickListener(this, 3))

        postId = intent.getStringExtra("postid")
        parser = GraphqlMediaParser()
        dotsView = findViewById(R.id.dotsss)
        val downloadImg: ImageView = findViewById(R.id.image_download)

        downloadImg.setOnClickListener(
            DialogClickListener(
                this@FullScreenViewPostActivity, 4
            )
        )
        progressDialog = Dialog(this@FullScreenViewPostActivity, R.style.full_screen_dialog)
        progressDialog!!.setContentView(R.layout.progress_dialog)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()

        val URL = "https://www.instagram.com/p/$postId/"

        // Fallback path: pulls every web URL out of the string and keeps the first one. When
        // nothing matches, links[0] throws, the catch dismisses the progress dialog, and the
        // unmodified string is used.
        val url = if (!URL.startsWith("https://www.instagram.com/", false) || TextUtils.isEmpty(URL)) {
            try {
                val links = ArrayList<String>()
                val m = Patterns.WEB_URL.matcher(URL)
                while (m.find()) {
                    links.add(m.group())
                }

                links[0]
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { progressDialog?.dismiss() }
                URL
            }
        } else {
            URL
        }

        try {
            val domainUrl = URI(url)
            postUrl = URI(
                domainUrl.scheme,
                domainUrl.authority,
                domainUrl.path,
                null,
                domainUrl.fragment
            ).toString()

        } catch (e: java.lang.Exception) {
            runOnUiThread { progressDialog?.dismiss() }
            postUrl = ""
        }

        var postDataUrl = postUrl + "?__a=1&__d=dis"
        mediaList.clear()

        // This is a plain substring check on the whole request URL, so any "reel" or "tv/" text
        // anywhere in it sets the flag.
        val isReel: Boolean = postDataUrl.contains("reel") ||
                postDataUrl.contains("tv/")

        // getInstance is force-unwrapped, so a null queue throws here. The response and error
        // listeners both receive this activity and report back to it.
        RequestQueueManager.getInstance(this@FullScreenViewPostActivity)!!.addToRequestQueue(
            FullScreenPostRequest(
                postDataUrl,
                this@FullScreenViewPostActivity,
                isReel,

                FeedResponseListener(this@FullScreenViewPostActivity,
                    postDataUrl),
                ErrorResponseListener(
                    this@FullScreenViewPostActivity,
                )
            )
        )


    }


    /**
     * Only closes the progress dialog; the screen keeps no other error state.
     */
    fun onConnectionFailed() {
        progressDialog?.dismiss()
    }

    /**
     * Runs only after a response, and it assigns downloadDialog, downloadTxt, viewPager and the
     * adapter. Because these are lateinit, anything that reads them before this call throws. The
     * dialog is only built here and is not shown.
     */
    fun showPostDetails(userDetail: UserDetailModel) {

        val selectedContent = PostModel()
        selectedContent.fullName = userDetail.userName
        selectedContent.profileUrl = userDetail.profilePic
        selectedContent.totalComments = userDetail.getTotalComments()
        selectedContent.totalLikes = userDetail.getTotalLikes()
        // A placeholder is set first and replaced only when a caption exists, so the later null
        // check on caption always finds a value.
        selectedContent.caption = "Caption Not Available"
        if (userDetail.caption != null) selectedContent.caption =
            userDetail.caption

        selectedContent.username = userDetail.userName


        val contentUrls = ArrayList<MediaEntry>()
        // userMediaModelList is force-unwrapped, so a detail model without a list throws here.
        // Each item becomes a MediaEntry that keeps its media URL, video flag and display URL in
        // order.
        for (item in userDetail.userMediaModelList!!) {
            contentUrls.add(MediaEntry(item.mediaUrl, item.isVideo, item.displayUrl))

            item.mediaUrl
        }

        selectedContent.instaContent = contentUrls

        downloadDialog = Dialog(this@FullScreenViewPostActivity, R.style.full_screen_dialog)
        downloadDialog.setContentView(R.layout.downloaddialog)

        val closeBtn = downloadDialog.findViewById<TextView>(R.id.closeBtn)
        closeBtn.setOnClickListener(UpdateClickListener(this@FullScreenViewPostActivity, 5))
        val userName: TextView = downloadDialog.findViewById(R.id.name_txt)

        val username: TextView = downloadDialog.findViewById(R.id.username_txt)

        val stats: TextView = downloadDialog.findViewById(R.id.stats_txt)

        downloadTxt = downloadDialog.findViewById(R.id.download_txt)
        val caption: TextView = downloadDialog.findViewById(R.id.caption_txt)

        val selectedMedia: RecyclerView = downloadDialog.findViewById(R.id.rv_content)

        val profileImageView: ImageView = downloadDialog.findViewById(R.id.profile_img)

        // The download button gets the same contentUrls list that the pager uses, so the dialog
        // and the pager always show the same entries.
        downloadTxt.setOnClickListener(
            ActionClickListener(
                this@FullScreenViewPostActivity, contentUrls,
                1
            )
        )
        Glide.with(this@FullScreenViewPostActivity)
            .load(selectedContent.profileUrl)
            .placeholder(
                getDrawable(
                    R.drawable.ic_photo_placeholder
                )
            ).into(profileImageView)

        userName.text = selectedContent.fullName
        username.text = "@" + selectedContent.username
        // Both counts go through Integer.valueOf before formatting; for example, 1234 likes and 5
        // comments display as "1.2K likes 5 comments".
        var likes: String = formatCount(Integer.valueOf(selectedContent.totalLikes))
        var comments: String = formatCount(Integer.valueOf(selectedContent.totalComments))
        stats.text = ("$likes likes $comments comments")

        downloadTxt.text = resources.getString(R.string.download) +
                " (" + selectedContent.instaContent.size.toString() + ")"


        // A single item fills the whole row, and two or more items are laid out in two columns.
        val no_of_columns: Int = if (selectedContent.instaContent.size == 1) 1 else 2
        selectedMedia.layoutManager =
            GridLayoutManager(this@FullScreenViewPostActivity!!, no_of_columns)


        val adapter = SelectedContentAdapter(
            this,
            selectedContent.instaContent,
            object : SelectedContentAdapter.ContentSelectionListener {

            }
        )
        selectedMedia.adapter = adapter



        if (selectedContent.caption == null) caption.visibility = View.GONE else {
            caption.visibility = View.VISIBLE
            caption.text = selectedContent.caption
        }
        // mediaEntries must be replaced before the adapter is built, because the adapter keeps the
        // list it is given. The dot count is set from the same list so the dots match the pages.
        mediaEntries = contentUrls
        viewPager = findViewById(R.id.vpFullScreen)
        dotsView.noOfPages = mediaEntries.size
        this.adapter = PostMediaAdapter(this@FullScreenViewPostActivity, mediaEntries)
        viewPager.adapter = this.adapter
        viewPager.setCurrentItem(0, false)

        // A new page callback is registered on every call to this method.
        viewPager.registerOnPageChangeCallback(DotPageChangeCallback(this@FullScreenViewPostActivity))

    }


    /**
     * PlaybackCallback hook that only clears the global DownloadHelper.enabled flag.
     */
    override fun onDownloadsFinished() {
        DownloadHelper.enabled = false
    }


    /**
     * Throws JSONException when image_versions2 or its candidates are missing. The first image
     * candidate is always stored as the display URL. When video_versions exists, its first URL
     * becomes the media URL and the item is marked as a video. Otherwise the image URL is used for
     * both fields.
     */
    @Throws(JSONException::class)
    fun addMedia(json: JSONObject) {
        val userMediaModel = UserMediaModel()
        val candidateArray = json
            .getJSONObject("image_versions2")
            .getJSONArray("candidates")
        val displayUrl = candidateArray.getJSONObject(0).getString("url")
        if (json.has("video_versions")) {
            val mediaUrl = json
                .getJSONArray("video_versions")
                .getJSONObject(0)
                .getString("url")
            userMediaModel.isVideo = true
            userMediaModel.mediaUrl = mediaUrl
        } else {
            userMediaModel.isVideo = false
            userMediaModel.mediaUrl = displayUrl
        }
        userMediaModel.displayUrl = displayUrl
        mediaList.add(userMediaModel)
    }

    /**
     * The digit count comes from floor(log10). For example, 1234 gives 3, so one group, 1.234
     * formats as "1.2" and the result is "1.2K". 12345678 gives 7, so two groups and "12.3M",
     * while 999 gives 2 and prints as "999".
     */
    fun formatCount(count: Number): String {
        val units: CharArray = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
        val longCount: Long = count.toLong()
        // For 0 the logarithm is negative infinity, and for negative counts it is NaN. Neither
        // passes value >= 3, so both fall through to plain grouping.
        val value = Math.floor(Math.log10(longCount.toDouble())).toInt()
        val digitGroups = value / 3
        // Because value must be at least 3, digitGroups is at least 1 and the blank unit at index
        // 0 is never appended. A Long has at most 19 digits, so the index stays within the seven
        // units.
        return if (value >= 3 && digitGroups < units.size) {
            DecimalFormat("#0.0").format(longCount / Math.pow(10.0, (digitGroups * 3).toDouble())) +
                    units[digitGroups]
        } else {
            DecimalFormat("#,##0").format(longCount)
        }
    }


    /**
     * Builds a new dialog on each call and overwrites the loginButton field with that dialog's
     * button.
     */
    fun showLoginDialog() {
        val dialog = Dialog(this@FullScreenViewPostActivity, R.style.full_screen_dialog)
        dialog.setContentView(R.layout.dialoglogin)
        loginButton = dialog.findViewById(R.id.btn_login)
        val closeBtn = dialog.findViewById<ImageView>(R.id.btn_close)
        closeBtn.setOnClickListener(ViewClickListener(dialog, 3))

        loginButton.setOnClickListener(MultiClickListener(this@FullScreenViewPostActivity, 4))
        dialog.show()


    }

    /**
     * Inner class, so it can read progressDialog and start the activity's postponed enter
     * transition. Image and video items share one item layout, and visibility in onBindViewHolder
     * decides which view is shown.
     */
    inner class PostMediaAdapter(
        @JvmField val context: Context,
        private val items: ArrayList<MediaEntry>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * Both view types inflate fragment_gallery_image, so each holder always has the image,
         * video and support views.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = when (viewType) {


                TYPE_IMAGE -> LayoutInflater.from(context)
                    .inflate(R.layout.fragment_gallery_image, parent, false)

                else -> LayoutInflater.from(context)
                    .inflate(R.layout.fragment_gallery_image, parent, false)
            }


            return PostMediaViewHolder(view)
        }


        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val item = items[position]
            holder as PostMediaViewHolder
            when (getItemViewType(position)) {
                TYPE_IMAGE -> {
                    holder.imageView.visibility =
                        View.VISIBLE
                    holder.videoView.visibility =
                        View.GONE
                    holder.supportLayout.visibility =
                        View.GONE

                    // The first image bound closes the progress dialog opened in onCreate; a video
                    // bind does not close it here.
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.cancel()


                    // The cross-fade lasts 300 ms, and a half-size thumbnail loads first. Both
                    // listener callbacks return false, so Glide still places the image or error
                    // handling in the view. Starting the postponed transition on success and on
                    // failure means the enter animation runs either way.
                    Glide.with(context)
                        .load(item.mediaUrl).transition(
                            DrawableTransitionOptions.withCrossFade(300)
                        )
                        .thumbnail(0.5f)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                startPostponedEnterTransition()
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                startPostponedEnterTransition()
                                return false
                            }


                        })
                        .into(holder.imageView)


                    holder.imageView.setOnDragListener(NoOpDragListener.instance)
                }

                // The image view is left visible behind the video. The video and its controls
                // become visible only after the path and the prepared and error listeners are set.
                TYPE_VIDEO -> {


                    holder.imageView.visibility =
                        View.VISIBLE
                    holder.videoView.visibility =
                        View.GONE
                    holder.supportLayout.visibility =
                        View.GONE


                    holder.videoView.setVideoPath(item.mediaUrl)

                    holder.videoView.setOnPreparedListener(
                        VideoPreparedListener(
                            this@FullScreenViewPostActivity, holder
                        )
                    )
                    holder.videoView.setOnErrorListener(
                        VideoErrorListener(
                            this@FullScreenViewPostActivity, this@PostMediaAdapter
                        )
                    )
                    holder.videoView.visibility =
                        View.VISIBLE
                    holder.supportLayout.visibility =
                        View.VISIBLE


                    holder.speakerButton.setOnClickListener(SpeakerClickListener(this@FullScreenViewPostActivity, 3))
                }
            }


        }

        /**
         * Any entry flagged as a video uses type 1, and every other entry uses type 3.
         */
        override fun getItemViewType(position: Int): Int {
            return if (items[position].isVideo) TYPE_VIDEO else TYPE_IMAGE
        }

        /**
         * Keeps RecyclerView's default, which returns NO_ID, so items have no stable IDs.
         */
        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        inner class PostMediaViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

            @JvmField val videoView =
                itemView.findViewById(R.id.videoview) as VideoView
            val imageView = itemView.findViewById(R.id.ivImage) as ImageView
            val speakerButton =
                itemView.findViewById(R.id.btn_speaker) as ImageView
            val supportLayout =
                itemView.findViewById(R.id.videosupport) as RelativeLayout

            /**
             * The support layout starts hidden when the holder is created; each bind sets it again
             * for the item's type.
             */
            init {
                supportLayout.visibility = View.GONE
            }
        }
    }


    companion object {

        private const val TYPE_VIDEO = 1
        private const val TYPE_IMAGE = 3
        const val ZERO = 0
        const val startIndex = 0
    }

    /**
     * The entries shown in the pager. This list is replaced in showPostDetails, and
     * PostMediaAdapter keeps its own reference to it.
     */
    var mediaEntries = ArrayList<MediaEntry>()
}
