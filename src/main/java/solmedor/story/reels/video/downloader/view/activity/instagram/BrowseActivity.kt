/*
 * Shows the signed-in user's story tray as a horizontal list and a paged feed below it, and turns
 * clicks into detail screens, a post download dialog or a permission check before downloading. A
 * non-empty stored user_id counts as signed in: onResume calls fetchStories, storyCallback fills
 * the tray and its onDone calls fetchTimeline, and timelineCallback appends a page and advances
 * pageCount, nextMaxId and moreAvailable. timelineItems is the same list instance the
 * TimelineAdapter displays, so it is changed in place and followed by notifyDataSetChanged. A
 * failed story load blanks the stored session values and brings back the login layout. Many fields
 * are public @JvmField so that code outside the class can read and set the paging and dialog
 * state.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import actions.DownloadAllListener
import app.callback.StoryCallback
import app.callbacks.FeedScrollListener
import app.callbacks.InstagramPermissionListener
import app.binding.ActivityBrowseBinding
import app.downloads.DownloadHelper
import app.downloads.PrefsManager
import app.instagram.feed.MediaEntry
import app.instagram.StoryRepository
import listeners.PlaybackCallback
import app.interfaces.TimelineClickInterface
import app.interfaces.UserListInterface
import app.listeners.ActionClickListener
import app.listeners.ActivityClickListener
import app.listeners.MultiClickListener
import app.listeners.UpdateClickListener
import app.parser.GraphqlMediaParser
import refresh.ActivityCallback
import app.ui.SelectedContentAdapter
import app.ui.TimelineAdapter
import app.ui.UserListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.karumi.dexter.Dexter

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.database.AppDatabase
import solmedor.story.reels.video.downloader.model.Downloadfile
import solmedor.story.reels.video.downloader.model.PostModel
import solmedor.story.reels.video.downloader.model.StoryModel1
import solmedor.story.reels.video.downloader.model.TimelineItemModel
import solmedor.story.reels.video.downloader.model.TimelineModel
import solmedor.story.reels.video.downloader.model.TrayModel
import solmedor.story.reels.video.downloader.model.UserDetailModel
import solmedor.story.reels.video.downloader.model.UserMediaModel

import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

import org.json.JSONObject

class BrowseActivity : AppCompatActivity(), UserListInterface, TimelineClickInterface, PlaybackCallback {
    /**
     * All four constants are zero; FIRST_PAGE is the pageCount value at which timelineCallback
     * replaces the feed instead of extending it.
     */
    companion object {
        const val FIRST_PAGE = 0
        const val initialPage = 0
        const val DEFAULT_VALUE = 0
        const val defaultValue = 0
    }

    @JvmField var selectedName: String? = null

    @JvmField var downloadFiles: ArrayList<Downloadfile>? = null

    private var topLayout: LinearLayout? = null
    private var storyLayout: RelativeLayout? = null
    @JvmField var sessionCookie: String? = null
    @JvmField var database: AppDatabase? = null


    lateinit var binding: ActivityBrowseBinding
    /**
     * Counts non-empty timeline pages received; it rises even when every item of a page is
     * filtered out.
     */
    @JvmField var pageCount: Int = 0
    private var presenter: StoryRepository? = null
    @JvmField var moreAvailable: Boolean = false
    /**
     * Paging cursor handed to loadTimeline; it starts empty and keeps its last non-null value from
     * a response.
     */
    @JvmField var nextMaxId: String = ""

    @JvmField var loadingBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var timelineAdapter: TimelineAdapter? = null
    /**
     * Created once in onCreate and passed to TimelineAdapter, so it must be cleared and filled in
     * place, never replaced.
     */
    var timelineItems: ArrayList<Any>? = null
    private var clickedPostIndex: Int = 0

    private var storyList: RecyclerView? = null
    private var storyListAdapter: UserListAdapter?= null
    private var clickIndex: Int = 0
    @JvmField var progressDialog: Dialog? = null


    private var tempUrl: String? = null
    @JvmField var retryCount = 0
    @JvmField var mediaUrl: String? = null
    @JvmField var selectedIndex = 0
    @JvmField var pendingIndex = 0
    @JvmField var counter = 0
    @JvmField var parser: GraphqlMediaParser? = null
    var getMediaModelArrayList: ArrayList<UserMediaModel> = ArrayList()
    @JvmField var downloaddialog: Dialog? = null
    private var downTxt: TextView? = null
    private var btnlogin: View? = null
    private val storyCallback: StoryCallback<StoryModel1> = object : StoryCallback<StoryModel1>  {
        // Writes empty values for the cookie, csrf, session, user and name keys and false for
        // IsInstaLogin, then swaps the story area for the login layout.
        override fun onError(e: Throwable) {
            e.printStackTrace()
            e.message
            val manager = PrefsManager.getInstance(this@BrowseActivity)
            manager.putString2("Cookies", "");
            manager.putString2("csrf", "");
            manager.putString2("session_id", "");
            manager.putString2("user_id", "");
            manager.putBoolean2("IsInstaLogin", false);
            manager.putString2("Username", "");
            manager.putString2("Fullname", "");

            topLayout!!.visibility= View.VISIBLE
            storyLayout!!.visibility= View.GONE
        }

        // Keeps a tray entry only if its user pk differs from the entry just before it in the raw
        // tray and its full_name is non-null. Example: pks 5, 5, 7, 5 keep the entries at
        // positions 0, 2 and 3. The comparison uses the raw previous entry, so an entry dropped
        // for a null name still suppresses a following entry with the same pk.
        override fun onSuccess(response: StoryModel1) {
            val get_story_model = response
            try {
                val tempTrayModels: ArrayList<TrayModel> = ArrayList<TrayModel>()
                for (i in 0 until get_story_model.tray!!.size) {
                    // A null user makes the non-null assertion throw; the catch skips only that
                    // entry and the loop carries on.
                    try {
                        if (i > 0) {
                            val pk = get_story_model.tray[i].user!!.pk
                            val last_pk = get_story_model.tray[i - 1].user!!.pk
                            if (pk != last_pk) {
                                if (get_story_model.tray[i].user!!.full_name != null) {
                                    tempTrayModels.add(get_story_model.tray[i])
                                }
                            }
                        } else {
                            if (get_story_model.tray[i].user!!.full_name != null) {
                                tempTrayModels.add(get_story_model.tray[i])
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }
                }

                // A fresh adapter is built on every success, so the tray is rebuilt from the new
                // response instead of merged with older entries.
                storyListAdapter = UserListAdapter(this@BrowseActivity, tempTrayModels, this@BrowseActivity)
                storyList!!.adapter = storyListAdapter
            } catch (e: java.lang.Exception) {
                e.message
            }
        }

        // The feed request is chained here, after the story request reports done.
        override fun onDone() {
            fetchTimeline()
        }
    }

    private val timelineCallback: StoryCallback<TimelineModel> = object : StoryCallback<TimelineModel> {

        // Only the spinners stop; items, pageCount and nextMaxId stay as they were, so the next
        // request asks for the same page again.
        override fun onError(e: Throwable) {
            swipeRefreshLayout!!.isRefreshing = false
            loadingBar!!.visibility = android.view.View.GONE
            e.printStackTrace()
        }

        override fun onSuccess(response: TimelineModel) {
            val timelineModel: TimelineModel = response
            swipeRefreshLayout!!.isRefreshing = false
            loadingBar!!.visibility = android.view.View.GONE

            if (timelineModel.items!!.size > 0) {            // Data Load
                // When pageCount is at FIRST_PAGE the old items are dropped, so the first page
                // replaces the feed.
                if (pageCount == FIRST_PAGE) {
                    timelineItems!!.clear()
                }
                for (i in 0..<timelineModel.items.size) {
                    val pk = timelineModel.items[i].pk
                    val id = timelineModel.items[i].id

                    // Items with pk 0 or a null id are skipped. Example: a page of 10 with 2 such
                    // items appends 8, and pageCount still goes from 0 to 1.
                    if (timelineModel.items[i].pk.toInt() != 0 && timelineModel.items[i].id!=null){
                        timelineItems!!.add(timelineModel.items[i])
                    }
                }
                pageCount++
                moreAvailable = timelineModel.isMore_available
                // A null next_max_id leaves the previous cursor in place.
                if (timelineModel.next_max_id != null) {
                    nextMaxId = timelineModel.next_max_id
                }
            }
            // If response timeline items is 0
            else {
                // An empty page ends paging without touching pageCount or nextMaxId.
                moreAvailable= false
            }
            // Runs in both branches, because the first-page branch may have changed the list.
            timelineAdapter!!.notifyDataSetChanged()
        }

        override fun onDone() {
            swipeRefreshLayout!!.isRefreshing = false
            loadingBar!!.visibility = android.view.View.GONE
        }
    }


    /**
     * The light status and navigation bar flags ask for dark icons, which stay visible over the
     * white bars set just above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getWindow().setStatusBarColor(resources.getColor(R.color.white))
        getWindow().setNavigationBarColor(resources.getColor(R.color.white))

        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        super.onCreate(savedInstanceState)
        // The data binding inflates the layout, and the later findViewById calls read views from
        // that same hierarchy.
        binding = DataBindingUtil.setContentView<ActivityBrowseBinding>(this, R.layout.activity_browse)!!
        parser = GraphqlMediaParser()
        database = AppDatabase.getDatabase(this)
        val languagePref = getSharedPreferences("AppLangPref", Context.MODE_PRIVATE)
        languagePref.edit()

        presenter = StoryRepository.getInstance(this)
        PrefsManager.getInstance(this)

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        storyList = findViewById(R.id.RVUserList)
        recyclerView = findViewById(R.id.RVTimelineList)
        loadingBar = findViewById(R.id.pr_loading_bar)

        binding.actionButton.setOnClickListener(ActivityClickListener(this, 2))
        topLayout = findViewById<LinearLayout>(R.id.top)
        btnlogin = findViewById(R.id.btn_login)
        storyLayout = findViewById(R.id.storyview)


        btnlogin!!.setOnClickListener(
            ActionClickListener(this, 2)
        )
        val linearLayoutManager = LinearLayoutManager(
            this@BrowseActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        storyList!!.layoutManager = linearLayoutManager
        storyList!!.setNestedScrollingEnabled(false)
        timelineItems = java.util.ArrayList<Any>()
        // A vertical LinearLayoutManager drives the feed, and the same manager is handed to the
        // scroll listener below.
        val instaTimelineGridLayoutManager = LinearLayoutManager(this@BrowseActivity, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.setLayoutManager(instaTimelineGridLayoutManager)
        recyclerView!!.setNestedScrollingEnabled(false)
        // This constant has the same value as the vertical orientation already given to the
        // constructor, so the list stays vertical.
        instaTimelineGridLayoutManager.setOrientation(androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL)
        timelineAdapter = TimelineAdapter(this@BrowseActivity, timelineItems!!, this)
        recyclerView!!.adapter = timelineAdapter

        val userId: String = PrefsManager.getInstance(this).getString("user_id");

        // A non-empty user_id is the only test for being logged in. Stories are fetched in
        // onResume, which follows, and through onDone the timeline follows them.
        if (!userId.isEmpty()){
            swipeRefreshLayout!!.isRefreshing = true
            topLayout!!.visibility = View.GONE
        } else {
            topLayout!!.visibility = View.VISIBLE
        }

        // onResume sets a new refresh listener again, and each call replaces the one before.
        swipeRefreshLayout!!.setOnRefreshListener(ActivityCallback(this))

        recyclerView!!.addOnScrollListener(FeedScrollListener(this, instaTimelineGridLayoutManager))

        // The download directory is created once if absent; mkdirs also creates missing parents,
        // and its result is not checked.
        val path = DownloadHelper.appDirectory
        val isDirectoryCreated: Boolean = path.exists()
        if (!isDirectoryCreated) {
            val output = DownloadHelper.appDirectory
            output.mkdirs()
        }
    }
    /**
     * Filled by addMedia; nothing in this class clears it, so entries build up across calls.
     */
    @JvmField val mediaList: ArrayList<UserMediaModel> = ArrayList()


    /**
     * Has no body, so it compiles only because every member of the adapter's selection interface
     * has a default.
     */
    class ContentClickListener : SelectedContentAdapter.ContentSelectionListener

    /**
     * A public owner always gets the dialog, while a private one gets it only when the JSON holds
     * a media list. Otherwise nothing is shown and any open progress dialog stays open, since
     * showPostDialog is what cancels it.
     */
    fun loadUserDetail(jSONObject: JSONObject) {
        if (parser!!.parseOwner(jSONObject).isPrivate) {
            if (parser!!.hasMediaList(jSONObject)) {
                showPostDialog(parser!!.parseUserDetail(jSONObject))
            }
        } else {
            showPostDialog(parser!!.parseUserDetail(jSONObject))
        }
    }

    /**
     * Copies the user detail into a PostModel, turns each media item into a MediaEntry and shows
     * them in a full-screen dialog with counts and a download-all button.
     */
    fun showPostDialog(userDetailModel2: UserDetailModel) {
        val model = PostModel()
        model.fullName = userDetailModel2.userName
        model.profileUrl = userDetailModel2.profilePic
        model.totalComments = userDetailModel2.totalComments
        model.totalLikes = userDetailModel2.totalLikes

        // A null caption is replaced with fixed fallback text before the caption view is set.
        if (userDetailModel2.caption != null) {
            model.caption = userDetailModel2.caption
        } else {
            model.caption = "Caption Not Available"
        }


        model.username = userDetailModel2.userName
        val medias: ArrayList<MediaEntry> = ArrayList<MediaEntry>()
        // Keeps the source order, with one MediaEntry per media item holding its URL, its video
        // flag and its display URL.
        for (userMediaModel in userDetailModel2.userMediaModelList!!) {
            val media = MediaEntry(
                userMediaModel.mediaUrl, userMediaModel.isVideo, userMediaModel.getDisplayUrl()
            )
            medias.add(media)
        }
        model.instaContent = medias



        // A new dialog is built on every call and replaces the earlier reference in the field.
        downloaddialog = Dialog(this, R.style.full_screen_dialog)

        downloaddialog!!.setContentView(R.layout.downloaddialog)

        val closeBtn = downloaddialog!!.findViewById<TextView>(R.id.closeBtn)
        closeBtn.setOnClickListener(MultiClickListener(this@BrowseActivity, 2))

        val nameTxt = downloaddialog!!.findViewById<TextView>(R.id.name_txt)
        val usernameTxt = downloaddialog!!.findViewById<TextView>(R.id.username_txt)
        val statsTxt = downloaddialog!!.findViewById<TextView>(R.id.stats_txt)
        downTxt = downloaddialog!!.findViewById<TextView>(R.id.download_txt)
        val captionTxt =  downloaddialog!!.findViewById<TextView>(R.id.caption_txt)

        val contentsRv = downloaddialog!!.findViewById<RecyclerView>(R.id.rv_content)
        val profileImg = downloaddialog!!.findViewById<ImageView>(R.id.profile_img)
        // The download-all listener gets the same medias list that the grid shows.
        downTxt!!.setOnClickListener(DownloadAllListener(this, medias, 1))
        (Glide.with(this).load(model.profileUrl).placeholder(
            resources.getDrawable(R.drawable.ic_photo_placeholder)
        ) as RequestBuilder<*>).into(profileImg)
        nameTxt.text = model.fullName
        usernameTxt.text = "@" + model.username

        statsTxt.text = "${formatCount(Integer.valueOf(model.totalLikes))} likes ${formatCount(Integer.valueOf(model.totalComments))} comments"
        // The label is the download string followed by the item count in parentheses, so three
        // items end in "(3)".
        downTxt!!.text =
            resources.getString(R.string.download) + "(" + model.instaContent.size + ")"

        // Two columns unless there is exactly one item, so an empty list also gets two.
        var spanCount = 2
        if (model.instaContent.size == 1) {
            spanCount = 1
        }
        contentsRv.layoutManager = GridLayoutManager(this, spanCount)


        val contentAdapter = SelectedContentAdapter(this, model.instaContent, ContentClickListener())
        contentsRv.adapter = contentAdapter
        if (model.caption == null){
            captionTxt.visibility = View.GONE
        }else{
            captionTxt.visibility = View.VISIBLE
            captionTxt.text = model.caption
        }
        // The progress dialog is cancelled just before the post dialog is shown, so the two never
        // overlap.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.cancel()
        }
        downloaddialog!!.show()
    }


    /**
     * The display URL always comes from the first image candidate. Video items take the first
     * video_versions URL as the media URL, and images reuse the candidate URL. A null argument
     * gets past the safe-call chain but throws at the non-null assertion, and a missing
     * image_versions2 makes getJSONObject throw.
     */
    fun addMedia(jSONObject: JSONObject?) {
        var userMediaModel = UserMediaModel()
        val first = jSONObject?.getJSONObject("image_versions2")?.getJSONArray("candidates")?.getJSONObject(0)?.
        getString("url")

        if (jSONObject!!.has("video_versions")){
            val second = jSONObject.getJSONArray("video_versions").getJSONObject(0).getString("url")
            userMediaModel.isVideo = true
            userMediaModel.mediaUrl = second
        }
        else{
            userMediaModel.isVideo = false
            userMediaModel.mediaUrl = first
        }
        userMediaModel.displayUrl = first
        mediaList.add(userMediaModel)
    }


    // Shortens large counts with a K/M/B/T/P/E suffix
    private fun formatCount(likes: Number): String {
        // Index 0 of the suffixes is never reached, because the suffix branch needs at least three
        // digits, which gives an index of one or more.
        val suffixes = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
        val numValue = likes.toLong()
        // The digit count minus one picks the suffix. Example: 1500 gives 3, index 1, 1500/1000
        // and "1.5K"; 1234567 gives 6 and "1.2M"; 999 gives 2 and "999". Zero makes log10 negative
        // infinity, which converts to the smallest Int, so it falls through to "0". Long's maximum
        // gives 18, index 6 and 'E'.
        val value = Math.floor(log10(numValue.toDouble())).toInt()
        val base = value / 3
        return if (value >= 3 && base < suffixes.size) {
            DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffixes[base]
        } else {
            DecimalFormat("#,##0").format(numValue)
        }
    }

    /**
     * Below API 33 it asks for legacy storage read and write, and from API 33 for media image and
     * video read. Dexter checks both and hands the model to the listener, and a null model throws
     * before the check.
     */
    override fun onDownloadClick(model: TimelineItemModel?) {
        val mPermissions = arrayOf("", "")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            mPermissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE
            mPermissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            mPermissions[0] = Manifest.permission.READ_MEDIA_IMAGES
            mPermissions[1] = Manifest.permission.READ_MEDIA_VIDEO
        }
        Dexter.withContext(this@BrowseActivity).withPermissions(*mPermissions)
            .withListener(InstagramPermissionListener(this@BrowseActivity,
                    model!!
                )
            ).check()
    }

    override fun onTraySelected(tray: TrayModel?) {
        val intent = Intent(this, StoryFeedDetailActivity::class.java)
        // The pk is passed as a String, as onUserClick does under the same key.
        intent.putExtra("UserId", tray!!.user!!.pk.toString())
        // The bare expressions here only evaluate and discard values. The asserting ones throw on
        // a null name, username or picture URL, so such a tray user never reaches startActivity.
        tray!!.user.pk.toString()
        intent.putExtra( "Name", tray!!.user.full_name)
        tray!!.user.full_name!!
        intent.putExtra( "UserName", tray!!.user.username)
        tray!!.user.username!!
        intent.putExtra( "ProfileImage", tray!!.user.profile_pic_url)
        tray!!.user.profile_pic_url!!
        startActivity(intent)
    }

    /**
     * Only the post code is passed, under the "postid" key.
     */
    override fun onImageClick(model: TimelineItemModel?) {
        val intent = Intent(this, FullScreenViewPostActivity::class.java)
        intent.putExtra("postid", model!!.code)
        startActivity(intent)
    }

    /**
     * Clears the shared DownloadHelper.enabled flag.
     */
    override fun onDownloadsFinished() {
        DownloadHelper.enabled = false
    }

    /**
     * Sends the same extras as onTraySelected, but a null name, username or picture is passed on
     * as null here.
     */
    override fun onUserClick(item: TimelineItemModel?) {
        val intent = Intent(this, StoryFeedDetailActivity::class.java)
        intent.putExtra( "UserId", item!!.user!!.pk.toString())
        intent.putExtra( "Name", item!!.user.full_name)
        intent.putExtra( "UserName", item!!.user.username)
        intent.putExtra( "ProfileImage", item!!.user.profile_pic_url)
        startActivity(intent)
    }

    /**
     * Makes a request only when the network check passes and a presenter exists; otherwise a toast
     * is shown. Exceptions are printed and swallowed.
     */
    fun  fetchStories() {
        try {
            if (DownloadHelper.utils.isNetworkConnected(this@BrowseActivity)) {
                presenter?.loadStories(storyCallback)
            } else {
                DownloadHelper.utils.showToast(
                    this@BrowseActivity,
                    this.getResources().getString(R.string.no_internet_connection))
            }
        } catch (e: java.lang.Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Sends the current nextMaxId, which is empty on the first request and the stored cursor
     * afterwards.
     */
    fun  fetchTimeline() {
        try {
            if (DownloadHelper.utils.isNetworkConnected(this)) {
                presenter?.loadTimeline(timelineCallback, nextMaxId)
            } else {
                DownloadHelper.utils.showToast(
                    this@BrowseActivity,
                    this.getResources().getString(R.string.no_internet_connection))
            }
        } catch (e: java.lang.Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Handles every request code in the same way: it reads the login state again, stops the
     * spinner and shows either the story area or the login layout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val userId: String = PrefsManager.getInstance(this).getString("user_id");

        if (!userId.isEmpty()){
            swipeRefreshLayout!!.isRefreshing = false
            topLayout!!.visibility = View.GONE
            storyLayout!!.visibility = View.VISIBLE
        } else {
            if (topLayout != null) {
                topLayout!!.visibility = View.VISIBLE
                storyLayout!!.visibility = View.GONE
            }
        }

    }


    /**
     * Runs after onCreate and after each return to the screen, and refetches stories each time for
     * a signed-in user. pageCount is not reset here, so the chained feed request uses the stored
     * cursor and appends the next page. Example: the first resume loads page one and sets
     * pageCount to 1, and the next resume adds page two.
     */
    override fun onResume() {
        super.onResume()

        val userId: String = PrefsManager.getInstance(this).getString("user_id");

        if (!userId.isEmpty()){
            fetchStories()
            swipeRefreshLayout!!.isRefreshing = true

            topLayout!!.visibility = View.GONE
            storyLayout!!.visibility = View.VISIBLE
        } else {
            topLayout!!.visibility = View.VISIBLE
            storyLayout!!.visibility = View.GONE
        }

        swipeRefreshLayout!!.setOnRefreshListener(ActivityCallback(this))
    }

    /**
     * Builds a new login dialog each time and points btnlogin at the dialog's button, so the field
     * no longer refers to the button in the layout.
     */
    fun showLoginDialog(){
        val selectFileDialog = Dialog(this, R.style.full_screen_dialog)

        selectFileDialog.setContentView(R.layout.dialoglogin)

        val closeBtn = selectFileDialog.findViewById<ImageView>(R.id.btn_close)

        btnlogin = selectFileDialog.findViewById<TextView>(R.id.btn_login)

        closeBtn.setOnClickListener(UpdateClickListener(selectFileDialog, 3))
        btnlogin!!.setOnClickListener(ActionClickListener(this, 2))

        selectFileDialog.show()
    }

}
