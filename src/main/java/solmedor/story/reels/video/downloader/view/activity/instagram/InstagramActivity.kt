/*
 * Takes an Instagram link, fetches its JSON with a Volley request, and shows the post's media in a
 * dialog from which chosen items are queued for download. A link arrives through the intent extra
 * "url" or through the input fields, which onResume prefills from the clipboard. loadUrl strips
 * the query with cleanUrl, and fetchPage sends the request with "?__a=1&__d=dis" appended.
 * InstagramJsonRequest writes each HTTP status into responseCode, and InstagramErrorListener reads
 * that field to pick a recovery path. Parsed results reach showPostDialog, whose dialog must exist
 * before startDownload cancels it and passes one Downloadfile per selected item to DownloadHelper.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.InstagramBaseBinding
import app.callbacks.DialogButtonListener
import app.callbacks.GoToSettingsListener as GoToSettingsClickListener
import app.callbacks.InstagramCancelListener
import app.callbacks.LoginDialogListener
import app.callbacks.SaveSelectionClickListener
import app.downloads.DownloadHelper
import app.downloads.PrefsManager
import app.errors.AfterErrorRunnable
import app.errors.RequestErrorRunnable
import app.instagram.feed.InstagramResponseHandler
import app.instagram.feed.MediaEntry
import app.instagram.feed.RequestQueueManager
import app.listener.ActionClickListener
import app.listeners.DialogClickListener
import app.listeners.DownloadClickListener
import app.listeners.MainClickListener
import app.listeners.OptionClickListener
import app.listeners.PasteClickListener
import app.parser.GraphqlMediaParser
import listeners.PlaybackCallback
import app.runnables.ShowToastRunnable
import app.tasks.ShowAlreadyDownloadedRunnable
import app.tasks.ViewRunnable
import app.ui.SelectedContentAdapter

import ad_utils.AdHelper

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.applovin.exoplayer2.a.v0_2
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import com.facebook.internal.d1_2
import com.facebook.internal.z_2
import com.facebook.login.h_2
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.database.AppDatabase
import solmedor.story.reels.video.downloader.model.Downloadfile
import solmedor.story.reels.video.downloader.model.PostModel
import solmedor.story.reels.video.downloader.model.UserDetailModel
import solmedor.story.reels.video.downloader.model.UserMediaModel

import java.net.URI
import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.pow

import org.json.JSONObject

class InstagramActivity : AppCompatActivity(), PlaybackCallback {
    lateinit var binding: InstagramBaseBinding
    /**
     * Fetched in onCreate and fetched again in onResume if it is still null.
     */
    @JvmField var clipboardManager: ClipboardManager? = null
    var clipboardText: String? = null
    var snackbar: Snackbar? = null
    @JvmField var currentText: String? = ""
    @JvmField var requestUrl: String? = null
    @JvmField var mDialog: Dialog? = null
    /**
     * Link with its query removed by cleanUrl; fetchPage appends its own query to it.
     */
    var profileUrl: String? = null
    // HTTP status of the last response, read by the error listener
    var responseCode = 500
    /**
     * Cleared by each fetchPage call, then filled one entry per media object by parseMediaItem.
     */
    @JvmField var mediaList: ArrayList<UserMediaModel> = ArrayList()
    @JvmField var tempList = ArrayList<Any>()
    var jsonParser: GraphqlMediaParser? = null
    @JvmField var database: AppDatabase? = null
    /**
     * Used as the post id when the parsed user detail carries no id.
     */
    var fallbackId: String? = null
    @JvmField var postId: String? = null
    /**
     * Created by showPostDialog; startDownload dereferences it with !!, so it must be called only
     * after a post dialog has been built.
     */
    @JvmField var downloaddialog: Dialog? = null
    var downloadList: ArrayList<Downloadfile>? = null
    var downloadText: TextView? = null
    /**
     * Set once the native ad request is made, so later resumes of the same instance don't request
     * another.
     */
    var isAdLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bar colours and light-bar flags are applied before super.onCreate, so the window is
        // styled before the content view is set.
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram)

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        jsonParser = GraphqlMediaParser()
        database = AppDatabase.getDatabase(this)

        // The profile-picture (dp) selector and tab are the default view, and the post ones start
        // hidden; onResume may swap them depending on the clipboard link.
        binding.selectDp.visibility = View.VISIBLE
        binding.selectPost.visibility = View.GONE
        binding.dpTabLayout.visibility = View.VISIBLE
        binding.postTabLayout.visibility = View.GONE

        binding.searchDp.setOnClickListener(ActionClickListener(this,2))
        binding.dpLayout.setOnClickListener(d1_2(this,3))
        binding.postPasteButton.setOnClickListener(h_2(this,4))
        findViewById<RelativeLayout>(R.id.layout2).setOnClickListener(DownloadClickListener(this,2))
        binding.dpPasteButton.setOnClickListener(PasteClickListener(this,3))
        binding.postLayout.setOnClickListener(MainClickListener(this,3))

        // When launched with a "url" extra, a full-screen progress dialog is shown at once and the
        // fetch starts; showPostDialog cancels this dialog when results arrive.
        val intentUrl = intent.getStringExtra("url")
        if (intentUrl != null) {
            mDialog = Dialog(this, R.style.full_screen_dialog)
            mDialog!!.setContentView(R.layout.progress_dialog)
            mDialog!!.show()
            loadUrl(intentUrl)
        }
    }

    fun loadUrl(url: String) {
        if (url.startsWith("https://www.instagram.com/") && !TextUtils.isEmpty(url)) {
            profileUrl = cleanUrl(url)
            fetchPage("$profileUrl?__a=1&__d=dis")
        } else {
            try {
                val urlList = ArrayList<String>()
                val matcher = Patterns.WEB_URL.matcher(url)
                while (matcher.find()) {
                    urlList.add(matcher.group())
                }
                // If no URL was found, urlList[0] throws; the catch then posts ViewRunnable to the
                // UI thread instead of fetching.
                profileUrl = cleanUrl(urlList[0].toString())
                fetchPage("$profileUrl?__a=1&__d=dis")
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread(ViewRunnable(this, 3))
            }
        }
    }

    /**
     * GET request whose callbacks are InstagramResponseHandler and InstagramErrorListener. It also
     * stores every status it sees on the activity, so the error listener can branch on it.
     */
    class InstagramJsonRequest(url: String?, val act: InstagramActivity, val isReelOrTv: Boolean, listener: InstagramResponseHandler, errorListener: InstagramErrorListener?): JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener) {

        /**
         * Records the failing status so the error listener can branch on it. When there is no
         * network response at all, the exception is caught and responseCode is reset to 500, its
         * starting value.
         */
        public override fun parseNetworkError(error: VolleyError): VolleyError {
            try {
                act.responseCode = error.networkResponse.statusCode
            } catch (e: Exception) {
                act.responseCode = 500
                e.printStackTrace()
            }

            return error
        }

        /**
         * The status is stored before parsing, so a body that fails JSON parsing still reaches the
         * error listener with responseCode 200.
         */
        public override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            act.responseCode = response.statusCode
            return super.parseNetworkResponse(response)
        }

        /**
         * A stored session id is sent as a cookie only when the request host is Instagram. For any
         * other host, or an empty id, the cookie carries an empty sessionid.
         */
        override fun getHeaders(): MutableMap<String, String> {
            val ID = PrefsManager.getInstance(act).getString("session_id")

            return if (ID.isNotEmpty() && isInstagramHost()) {
                val headers = HashMap<String, String>()

                // Reel and TV links are requested without the mobile User-Agent
                if (!isReelOrTv) {
                    headers["User-Agent"] = "Mozilla/95.2.0 (Linux; Android 12.0; Galaxy Nexus Build/JRO03C) AppleWebKit/537.36 (KHTML, like Gecko) Version/8.0 Chrome/97.0.4692.70 Mobile Safari/537.36"
                }

                headers["Cookie"] = "ds_user_id=;sessionid=$ID"
                headers
            } else {
                val headers = HashMap<String, String>()
                headers["Cookie"] = "ds_user_id=;sessionid="
                headers
            }
        }

        private fun isInstagramHost(): Boolean {
            return try {
                val host = URI(url).host?.toLowerCase(Locale.ROOT) ?: return false
                host == "instagram.com" || host.endsWith(".instagram.com")
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Picks a follow-up from the status stored by InstagramJsonRequest, then always posts
     * AfterErrorRunnable as the last step.
     */
    class InstagramErrorListener (val act: InstagramActivity) : Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError) {
            act.apply {
                error.message
                error.printStackTrace()

                when (responseCode) {
                    // With 404, a session id of at most one character leads to the login dialog;
                    // otherwise z_2 is posted to the UI thread.
                    404 -> {
                        PrefsManager.getInstance(act).getString("session_id")
                        if (PrefsManager.getInstance(act).getString("session_id").length <= 1) showLoginDialog()
                        else runOnUiThread(z_2(act, 3))
                    }
                    // 500 also covers failures with no network response, since parseNetworkError
                    // falls back to that value.
                    500 -> runOnUiThread(ShowAlreadyDownloadedRunnable(act, 4))
                    // A 200 here means the body arrived but could not be parsed as JSON, so the
                    // user is asked to log in.
                    200 -> showLoginDialog()
                    else -> runOnUiThread(RequestErrorRunnable(act, 4))
                }

                runOnUiThread(AfterErrorRunnable(act, 3))
            }
        }
    }

    /**
     * mediaList is emptied before the request is queued, so parseMediaItem calls for this URL
     * start from a clean list.
     */
    fun fetchPage(url: String) {
        mediaList.clear()
        // Any URL containing "reel" or "tv/" is flagged, and getHeaders then leaves out the
        // User-Agent header.
        val isReelTv = url.contains("reel") || url.contains("tv/")
        RequestQueueManager.getInstance(this)!!.add(InstagramJsonRequest(url, this, isReelTv, InstagramResponseHandler(this, url), InstagramErrorListener(this)))
    }

    fun cleanUrl(url: String): String {
        return try {
            URI(URI(url).scheme, URI(url).authority, URI(url).path, null, URI(url).fragment).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            runOnUiThread(ShowToastRunnable(this, 2))
            ""
        }
    }

    /**
     * A private owner's post is shown only when the response holds a media list; a public owner's
     * post is always shown.
     */
    fun handleProfileResponse(response: JSONObject?) {
        val owner = jsonParser!!.parseOwner(response)

        if (owner.isPrivate) {
            if (jsonParser!!.hasMediaList(response)) {
                showPostDialog(jsonParser!!.parseUserDetail(response))
            }
        } else {
            showPostDialog(jsonParser!!.parseUserDetail(response))
        }
    }

    /**
     * Builds one UserMediaModel from a media JSON object. The first image candidate always becomes
     * the display URL, and the first video version, when present, becomes the download URL. A
     * missing image candidate throws an org.json exception.
     */
    fun parseMediaItem(media: JSONObject?) {
        val userMediaModel = UserMediaModel()
        val imageUrl: String = media!!.getJSONObject("image_versions2").getJSONArray("candidates").getJSONObject(0)
            .getString("url")

        if (media.has("video_versions")) {
            val videoUrl: String = media.getJSONArray("video_versions").getJSONObject(0).getString("url")
            userMediaModel.isVideo = true
            userMediaModel.mediaUrl = videoUrl

        } else {
            userMediaModel.isVideo = false
            userMediaModel.mediaUrl = imageUrl
        }

        userMediaModel.displayUrl = imageUrl
        mediaList.add(userMediaModel)
    }

    /**
     * Copies user detail into a PostModel, builds the full-screen download dialog with profile
     * picture, stats, caption and a grid of MediaEntry items, then replaces the progress dialog
     * with it.
     */
    fun showPostDialog(userDetailModel2: UserDetailModel) {
        val postModel = PostModel()
        postModel.fullName = userDetailModel2.userName
        postModel.profileUrl = userDetailModel2.profilePic
        postModel.totalComments = userDetailModel2.totalComments
        postModel.totalLikes = userDetailModel2.totalLikes
        postModel.caption = userDetailModel2.caption

        if (userDetailModel2.caption != null) {
            postModel.caption = userDetailModel2.caption
        }

        postModel.username = userDetailModel2.userName

        postId = userDetailModel2.id
        if (postId == null) {
            postId = fallbackId
        }

        val mediaItemList: ArrayList<MediaEntry> = ArrayList()
        for (media in userDetailModel2.userMediaModelList) {
            mediaItemList.add(MediaEntry(media.mediaUrl, media.isVideo, media.displayUrl))
            val playUrl = media.mediaUrl
        }

        postModel.instaContent = mediaItemList
        downloaddialog = Dialog(this, R.style.full_screen_dialog)
        downloaddialog!!.setContentView(R.layout.downloaddialog)
        downloaddialog!!.setCancelable(true)
        downloaddialog!!.setCanceledOnTouchOutside(false)
        
        val name = downloaddialog!!.findViewById<TextView>(R.id.name_txt)
        downloaddialog!!.findViewById<TextView>(R.id.closeBtn).setOnClickListener(DialogClickListener(this,6))
        val username = downloaddialog!!.findViewById<TextView>(R.id.username_txt)
        val stats = downloaddialog!!.findViewById<TextView>(R.id.stats_txt)
        downloadText = downloaddialog!!.findViewById(R.id.download_txt)
        val caption = downloaddialog!!.findViewById<TextView>(R.id.caption_txt)
        val rvContent = downloaddialog!!.findViewById<RecyclerView>(R.id.rv_content)
        val imageView = downloaddialog!!.findViewById<ImageView>(R.id.profile_img)
        // The download button receives the complete entry list; the selection is narrowed later
        // through SaveSelectionClickListener.
        downloadText!!.setOnClickListener(SaveSelectionClickListener(this,mediaItemList))

        (Glide.with(this)
                .load(postModel.profileUrl)
                .placeholder(resources.getDrawable(R.drawable.ic_photo_placeholder)) as RequestBuilder<Drawable>).into(imageView)

        name.text = postModel.fullName
        username.text = "@" + postModel.username
        // Likes and comments are shortened by formatCount; for example 1500 likes and 12 comments
        // read "1.5K likes 12 comments".
        stats.text =
            formatCount(Integer.valueOf(postModel.totalLikes)) + " likes " + formatCount(
                Integer.valueOf(postModel.totalComments)
            ) + " comments"
        // The button label is the download string followed by the item count in parentheses, such
        // as "(3)" for three items.
        downloadText!!.text = resources.getString(R.string.download) + "(" + postModel.instaContent.size + ")"
        // A single item fills the full width; any other count uses two columns.
        rvContent.layoutManager = GridLayoutManager(
            this,
            if (postModel.instaContent.size != 1) 2 else 1
        )

        rvContent.adapter = SelectedContentAdapter(this, postModel.instaContent, MediaItemListener())
        if (postModel.caption == null) {
            caption.visibility = View.GONE
        } else {
            caption.visibility = View.VISIBLE
            caption.text = postModel.caption
        }
        // The progress dialog from onCreate or PermissionsListener is cancelled only if it is
        // still showing.
        mDialog?.apply {
            if (isShowing) cancel()
        }
        downloaddialog!!.show()
    }

    /**
     * Instance passed to SelectedContentAdapter in showPostDialog.
     */
    class MediaItemListener : SelectedContentAdapter.ContentSelectionListener

    /**
     * Values under 1000 are grouped as they are, so 999 stays "999". Larger ones are divided by
     * 1000 to the power floor(log10/3) and suffixed from "KMBTPE". 12345 gives exponent 1, so it
     * reads "12.3K"; 2,340,000 gives exponent 2, so it reads "2.3M".
     */
    fun formatCount(number: Number): String {
        val tvcount: String
        val c: Long = number.toLong()
        if (c < 1000) {
            return DecimalFormat("#,##0").format(c)
        }
        val exp = (Math.log10(c.toDouble())).toInt() / 3
        tvcount = DecimalFormat("#0.0").format(c / 1000.0.pow(exp.toDouble())) + "KMBTPE"[exp - 1]
        return tvcount
    }

    /**
     * The close button dismisses this dialog through OptionClickListener, and the login button
     * gets both the dialog and the activity.
     */
    fun showLoginDialog() {
        val dialog = Dialog(this, R.style.full_screen_dialog)
        dialog.setContentView(R.layout.dialoglogin)
        dialog.findViewById<ImageView>(R.id.btn_close).setOnClickListener(OptionClickListener(dialog,3))
        val btnLogin = dialog.findViewById<TextView>(R.id.btn_login)
        btnLogin.setOnClickListener(LoginDialogListener(dialog, this, 1))
        dialog.show()
    }

      /**
       * Closes the post dialog and turns each selected entry into a Downloadfile in the public
       * Downloads folder under DownloadHelper.appFolder. Videos get ".mp4" and images ".jpg". The
       * loop index in "insta_<millis>_<i>" keeps names distinct when several files share one
       * millisecond.
       */
      fun startDownload(count: Int, selectedList: ArrayList<MediaEntry>) {
        downloadList = ArrayList()
        downloadList!!.clear()
        downloaddialog!!.cancel()
        for (i in 0 until selectedList.size) {
            val dFile: Downloadfile
            if (selectedList[i].isVideo) {
                val url = selectedList[i].mediaUrl
                val destPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + DownloadHelper.appFolder
                dFile = Downloadfile()
                dFile.url = url
                dFile.path = destPath
                dFile.filename = "insta_" + System.currentTimeMillis() + "_" + i + ".mp4"
            } else {
                val url = selectedList[i].mediaUrl
                val destPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + DownloadHelper.appFolder
                dFile = Downloadfile()
                dFile.url = url
                dFile.path = destPath
                dFile.filename = "insta_" + System.currentTimeMillis() + "_" + i + ".jpg"
            }
            downloadList!!.add(dFile)
        }
        // The activity is passed twice, as the context and as the PlaybackCallback whose
        // onDownloadsFinished is implemented below.
        DownloadHelper.utils.downloadAll(downloadList!!, this, this)
    }

    /**
     * Handles the outcome of a multiple-permission request; both checks below run independently on
     * the same report.
     */
    class PermissionsListener(val act: InstagramActivity) : MultiplePermissionsListener {

        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            act.apply {
                // Only when every permission is granted is a progress dialog shown and an
                // interstitial requested with v0_2 as its callback.
                if (report.areAllPermissionsGranted()) {
                    mDialog = Dialog(act, R.style.full_screen_dialog)
                    mDialog!!.setContentView(R.layout.progress_dialog)
                    mDialog!!.show()
                    AdHelper.showInterstitial(this, v0_2(this, 4))
                }

                // If any permission is permanently denied, an alert offers the app settings, and
                // cancelling it is routed to InstagramCancelListener.
                if (report.isAnyPermissionPermanentlyDenied) {
                    val builder = AlertDialog.Builder(act)
                    builder.setTitle("Need Permissions")
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                    builder.setPositiveButton("GO TO SETTINGS", GoToSettingsClickListener(act))
                    builder.setOnCancelListener(InstagramCancelListener(act))
                    builder.setNegativeButton("Cancel", DialogButtonListener.cancelInstance)
                    builder.show()
                }
            }
        }

        /**
         * The request continues without showing any rationale to the user.
         */
        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
            token.continuePermissionRequest()
        }
    }

    override fun onDownloadsFinished() {
    }

    override fun onResume() {
        super.onResume()
        // The medium native ad is requested only when a network is available and no request has
        // been made yet by this instance.
        if (AdHelper.isNetworkAvailable(this) && !isAdLoaded) {
            isAdLoaded = true
            AdHelper.loadNativeAd(this, findViewById<FrameLayout>(R.id.adContainer), "medium", findViewById<RelativeLayout>(R.id.relative_medium), findViewById<RelativeLayout>(R.id.layoutnotremovemedium))

        }
        // The dp field is cleared on every resume, so it only holds a link taken from the current
        // clipboard.
        binding.dpEditText.setText("")
        val item: ClipData.Item
        var textToPaste = ""
        if (clipboardManager == null) {
            clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        }

        val hasClip = clipboardManager!!.hasPrimaryClip()

        var primaryClip: ClipData? = null
        val itemCount = if (hasClip) {
            primaryClip = clipboardManager!!.primaryClip
            primaryClip!!.itemCount
        } else {
            0
        }

        // Only the first clip item is read; any exception shows the empty-clipboard snackbar in
        // red and leaves textToPaste empty.
        if (itemCount > 0) {
            try {
                item = primaryClip!!.getItemAt(0)
                textToPaste = item.text.toString()
            } catch (e: Exception) {
                val snackbarText = getString(R.string.emptyclipboard)
                showSnackbar(snackbarText, resources.getColor(R.color.red))
                e.printStackTrace()
            }
            if (textToPaste.toLowerCase(Locale.getDefault()).contains("http") && textToPaste.contains("instagram.com")) {
                // Post, reel and story links go to the dp field with its tab shown; any other
                // Instagram link goes to the post field and switches the visible tab to post.
                if (textToPaste.contains("/p/") || textToPaste.contains("/reel/") || textToPaste.contains("/stories/")) {
                    binding.dpEditText.setText(textToPaste.substring(textToPaste.indexOf("http", ignoreCase = true)))
                    binding.selectDp.visibility = View.VISIBLE
                    binding.selectPost.visibility = View.GONE
                    binding.dpTabLayout.visibility = View.VISIBLE
                    binding.postTabLayout.visibility = View.GONE
                } else {
                    binding.postEditText.setText(textToPaste.substring(textToPaste.indexOf("http", ignoreCase = true)))
                    binding.selectDp.visibility = View.GONE
                    binding.selectPost.visibility = View.VISIBLE
                    binding.dpTabLayout.visibility = View.GONE
                    binding.postTabLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Short snackbar anchored to the root layout, with its background tinted to the given colour
     * and the reference kept in the snackbar field.
     */
    fun showSnackbar(label: String?, backgroundColor: Int) {
        // A null label throws here.
        snackbar = Snackbar.make(binding.rootLayout, label!!, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar!!.view
        snackbarView.setBackgroundColor(backgroundColor)

        snackbar!!.show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
