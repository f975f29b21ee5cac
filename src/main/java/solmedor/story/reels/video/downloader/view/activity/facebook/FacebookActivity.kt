/*
 * Lets the user paste a Facebook link and saves the video or image behind it into
 * DownloadHelper.facebookDirectory. A link arrives from the text field or from an intent "url"
 * extra. fetchFromInput sends fb.watch and "videos" links to VideoFetchTask and other Facebook
 * links to ImageFetchTask. Both tasks scrape the page for a media URL, build a "facebook_video_"
 * file name with getFileName, and pass both to downloadMedia. downloadMedia queues a download
 * request whose callbacks open, update and close a progress dialog, then scan the saved file and
 * clear the input. The dialog, bar and text fields, along with previousUrl, are shared between
 * those callbacks and the tasks.
 */
package solmedor.story.reels.video.downloader.view.activity.facebook

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.binding.FacebookBaseBinding

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.akexorcist.roundcornerprogressbar.common.AnimatedRoundCornerProgressBar
import com.facebook.internal.d1_2
import com.google.android.material.snackbar.Snackbar

import solmedor.story.reels.video.downloader.R

import app.downloads.DownloadHelper
import app.downloads.PrefsManager

import app.listeners.ClickDispatcher
import app.listeners.OptionClickListener
import app.listeners.PermissionClickListener
import app.listeners.UpdateClickListener

import app.listener.ActionClickListener
import app.listener.DialogButtonListener
import listener.PageFetcher
import app.listener.ScanListener

import ad_utils.AdHelper

import l4.b_2
import l4.c_2
import l4.d_2
import l4.e_2
import l4.f_2

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

import java.io.File
import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

class FacebookActivity() : AppCompatActivity() {
    lateinit var binding: FacebookBaseBinding
    /**
     * Only read in the finish callback of downloadMedia, where it is blanked once the file exists;
     * stays null unless it is assigned elsewhere.
     */
    @JvmField var clipboard: ClipboardManager? = null
    @JvmField var snackbar: Snackbar? = null
    var functions: PageFetcher? = null
    /**
     * progressDialog, progressBar and progressText are filled together when a download starts and
     * read by the progress callback, which quietly skips updates while any of them is null.
     */
    var progressDialog: Dialog? = null
    var progressBar: RoundCornerProgressBar? = null
    var progressText: TextView? = null
    /**
     * Created in VideoFetchTask.onPreExecute and cancelled in its onPostExecute; the image task
     * does not use it.
     */
    var loadingDialog: Dialog? = null
    /**
     * Set once the native ad request is made, so later onResume calls do not load another ad.
     */
    var adLoaded = false
    @JvmField var pendingUrl: String = ""
    /**
     * Trimmed text of the last non-Facebook input handled by fetchFromInput; an identical later
     * input returns early.
     */
    var lastInput = ""
    /**
     * Last input that started an image download from VideoFetchTask; the same trimmed text is not
     * downloaded again. onCreate resets it so an incoming link is never blocked.
     */
    var previousUrl = ""
    @JvmField var url = ""
    var savePath: String = ""
    var downloadDir: String = ""
    var downloadedFilePath: String = ""
    /**
     * Holds the og:image content between the two steps of ImageFetchTask.onPostExecute and is
     * reset to "" after the download is queued.
     */
    var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window colours and the locale are applied before super.onCreate and setContentView, so
        // the layout inflates with the chosen language.
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility =
            android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        val language = PrefsManager.getInstance(this).getString("key_prefs_lang")
        DownloadHelper.utils.setLocale(language, this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook)
        functions = PageFetcher(this)
        binding.howToButton.setOnClickListener(ClickDispatcher(this, 1))
        binding.pasteButton.setOnClickListener(PermissionClickListener(this, 2))
        binding.downloadButton.setOnClickListener(OptionClickListener(this, 1))
        binding.clearButton.setOnClickListener(ActionClickListener(this, 0))
        binding.openFacebookButton.setOnClickListener(d1_2(this, 1))
        binding.backButton.setOnClickListener(com.facebook.login.h_2(this, 2))
        // Only a value that Patterns.WEB_URL fully matches is taken; anything else leaves the
        // field empty and nothing is fetched.
        val intent = intent.getStringExtra("url")
        if (intent != null && Patterns.WEB_URL.matcher(intent).matches()) {
            lastInput = ""
            previousUrl = ""
            url = intent
            binding.facebookEdittext.setText(intent)
            fetchFromInput()
        }
    }


    /**
     * Reads the text field and starts the matching fetch task. A Facebook or fb.watch host returns
     * right after the task starts. A malformed URL is caught and ends the call, so the lastInput
     * step below is reached only for a well-formed URL on another host.
     */
    fun fetchFromInput() {
        try {
            // Creates the app directory before any download can need it.
            if (!DownloadHelper.appDirectory.exists()) {
                DownloadHelper.appDirectory.mkdirs()
            }
            // Blank or whitespace-only input is ignored.
            if (binding.facebookEdittext.text.toString().trim { it <= ' ' } == "") return
            url = binding.facebookEdittext.text.toString()
            // new URL throws MalformedURLException on text without a scheme such as
            // "facebook.com/x". The catch below handles it and nothing is fetched.
            val host = URL(binding.facebookEdittext.text.toString()).host
            // This hint is only shown; the routing below still runs.
            if (!url.contains("fb.watch") && !url.contains("videos")) {
                Toast.makeText(this, "paste video link", Toast.LENGTH_SHORT).show()
            }
            if (host.contains("facebook.com") || host.contains("fb.watch")) {
                url.contains("videos")
                if (url.contains("fb.watch")) VideoFetchTask().execute(binding.facebookEdittext.text.toString())
                else if (url.contains("videos")) VideoFetchTask().execute(binding.facebookEdittext.text.toString())
                else ImageFetchTask().execute(binding.facebookEdittext.text.toString())
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // If the text equals the previous non-Facebook input, the call returns without storing
            // anything.
            lastInput = if (lastInput != "") {
                if (lastInput == binding.facebookEdittext.text.toString()) return
                binding.facebookEdittext.text.toString().trim { it <= ' ' }
            } else {
                binding.facebookEdittext.text.toString().trim { it <= ' ' }
            }
        } catch (_: Exception) {
        }
    }

    @SuppressLint("StaticFieldLeak")
    internal inner class ImageFetchTask : AsyncTask<String, Any?, Any?>() {
        var document: Document? = null

        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg strArr: String?): Any? {
            try {
                // On an IOException the document stays null. onPostExecute then fails on
                // finalResult!!, catches the NullPointerException and returns without downloading.
                document = Jsoup.connect(strArr[0]).get()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return document
        }

        override fun onPostExecute(result: Any?) {
            try {
                val finalResult = result as Document?
                try {
                    // first() returns null when the page has no og:image tag. The !! then throws,
                    // and the catch ends the task quietly.
                    imageUrl =
                        finalResult!!.select("meta[property=\"og:image\"]").first()!!.attr("content")
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    return
                }
                try {
                    var image = imageUrl
                    // These five replacements decode only the escapes for ":", "/", "?", "=" and
                    // "&", and only for naming the file. The download itself uses the undecoded
                    // imageUrl.
                    image = image.replace(Pattern.compile("%3A").toRegex(), ":")
                    image = image.replace(Pattern.compile("%2F").toRegex(), "/")
                    image = image.replace(Pattern.compile("%3F").toRegex(), "?")
                    image = image.replace(Pattern.compile("%3D").toRegex(), "=")
                    image = image.replace(Pattern.compile("%26").toRegex(), "&")
                    val imageName = "facebook_video_" + getFileName(image)
                    downloadMedia(imageUrl, imageName, "Image")
                    imageUrl = ""
                    // The field is cleared as soon as the download is queued, whether or not it
                    // later succeeds.
                    binding.facebookEdittext.setText("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (r: NullPointerException) {
                r.printStackTrace()
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    internal inner class VideoFetchTask : AsyncTask<String, Any?, Any?>() {
        var videoUrl: String? = null
        var hdVideoUrl: String? = null
        var thumbnailUrl: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            // A full-screen loading dialog covers the screen while the page is fetched;
            // onPostExecute cancels it.
            loadingDialog = Dialog(this@FacebookActivity, R.style.full_screen_dialog)
            loadingDialog!!.setContentView(R.layout.progress_dialog_fb)
            loadingDialog!!.show()
        }

        /**
         * The result is always null. Outcomes go to the videoUrl, hdVideoUrl and thumbnailUrl
         * fields, which onPostExecute reads.
         */
        override fun doInBackground(vararg strArr: String?): Any? {
            try {
                var pageSource: String = functions!!.getSourceCode(
                    binding.facebookEdittext.text.toString().trim { it <= ' ' }.replace("https://m.", "https://www.")
                        .replace("https://mbasic.", "https://www.")
                )
                try {
                    val aString1 = "playable_url\""
                    // Skips past playable_url":" to the start of the link
                    val index1 = pageSource.indexOf(aString1) + 15
                    // The link ends at the next double quote after its start.
                    val index2 = pageSource.indexOf("\"", index1)
                    val videoUrlRaw = pageSource.substring(index1, index2)
                    videoUrl =
                        videoUrlRaw.replace(Pattern.compile("\\\\/").toRegex(), "/")
                            .replace(Pattern.compile("\\\\u0025").toRegex(), "%")
                    // Opens a connection to the link. The returned size string is not kept, and
                    // IOExceptions are caught inside.
                    fetchContentLength(videoUrl)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // A missing or malformed match makes substring throw, so the standard link
                    // becomes "" and the HD search still runs.
                    videoUrl =
                        ""
                }

                try {
                    val str = "playable_url_quality_hd\":\""
                    // Unlike the search above, the offset comes from the key's own length: 26 for
                    // playable_url_quality_hd":".
                    val id1 = pageSource.indexOf(str) + str.length
                    val id2 = pageSource.indexOf("\"", id1)
                    val videoWithoutFilter =
                        pageSource.substring(id1, id2)
                    hdVideoUrl =
                        videoWithoutFilter.replace(Pattern.compile("\\\\/").toRegex(), "/")
                            .replace(
                                Pattern.compile("\\\\u0025").toRegex(),
                                "%"
                            )
                    fetchContentLength(hdVideoUrl)
                } catch (e: java.lang.Exception) {
                    hdVideoUrl =
                        ""
                }

                // The page source is parsed again with Jsoup to read the og:image meta tag.
                try {
                    val treeBuilder = Parser.htmlParser()
                    val document = treeBuilder.parseInput(StringReader(pageSource), "")
                    val thumbnail =
                        document.select("meta[property=\"og:image\"]").first()!!
                    // When the tag holds Facebook's generic icon, thumbnailUrl stays null, which
                    // onPostExecute treats the same as no thumbnail.
                    if (thumbnail.attr("content") == "https://www.facebook.com/images/fb_icon_325x325.png") {
                        return null
                    }
                    thumbnailUrl =
                        document.select("meta[property=\"og:image\"]").first()!!
                            .attr("content")
                    return null
                } catch (e: java.lang.Exception) {
                    thumbnailUrl = ""
                    e.printStackTrace()
                    return null
                }
            } catch (_: java.lang.Exception) {
            }
            return null
        }

        /**
         * Picks a video when either link contains ".mp4"; otherwise it falls back to the thumbnail
         * image or the login prompt.
         */
        override fun onPostExecute(result: Any?) {
            loadingDialog!!.cancel()
            if (videoUrl!!.contains(".mp4") || hdVideoUrl!!.contains(".mp4")
            ) {
                val currentVideoUrl = videoUrl!!
                val currentHDVideoUrl = hdVideoUrl!!

                val tempName: String =
                    if (currentVideoUrl.isNotEmpty()) {
                        // The percent-decoding of the file name is skipped for fb.watch inputs.
                        if (binding.facebookEdittext.text.toString().contains("fb.watch")) {
                            getFileName(currentVideoUrl)!!
                        } else {
                            getFileName(currentVideoUrl)!!
                                .replace(Pattern.compile("%3A").toRegex(), ":")
                                .replace(Pattern.compile("%2F").toRegex(), "/")
                                .replace(Pattern.compile("%3F").toRegex(), "?")
                                .replace(Pattern.compile("%3D").toRegex(), "=")
                                .replace(Pattern.compile("%26").toRegex(), "&")
                        }
                    } else {
                        ""
                    }
                val temHDName: String = if (currentHDVideoUrl.isNotEmpty()) {
                    if (!binding.facebookEdittext.text.toString().contains("fb.watch")) {
                        getFileName(currentHDVideoUrl)!!
                            .replace(Pattern.compile("%3A").toRegex(), ":")
                            .replace(Pattern.compile("%2F").toRegex(), "/")
                            .replace(Pattern.compile("%3F").toRegex(), "?")
                            .replace(Pattern.compile("%3D").toRegex(), "=")
                            .replace(Pattern.compile("%26").toRegex(), "&")
                    } else {
                        getFileName(currentHDVideoUrl)!!
                    }
                } else {
                    ""
                }
                val useHd = !currentVideoUrl.contains(".mp4")
                val downloadLink = if (useHd) currentHDVideoUrl else currentVideoUrl
                val downloadName = if (useHd) temHDName else tempName
                // An existing file of that name skips the download without any message.
                if (!File("${DownloadHelper.facebookDirectory}/facebook_video_$downloadName").exists()) {
                    downloadMedia(
                        downloadLink, "facebook_video_$downloadName", "Video"
                    )
                }
                return
            } else {
                // No video and no thumbnail: a logged-in user gets a toast. Otherwise the link is
                // saved under "link" and a login dialog opens, so the link can be used after
                // login.
                if (thumbnailUrl == null || thumbnailUrl == "") {
                    if (PrefsManager.getInstance(this@FacebookActivity).isFbLogin) {
                        Toast.makeText(
                            this@FacebookActivity,
                            "There is issue with this url please try different url.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        PrefsManager.getInstance(this@FacebookActivity)
                            .putString2("link", binding.facebookEdittext.text.toString())
                        val dialogLogin = Dialog(this@FacebookActivity, R.style.full_screen_dialog)
                        dialogLogin.setContentView(R.layout.dialogloginfb)
                        val close = dialogLogin.findViewById<ImageView>(R.id.btn_close)
                        close.setOnClickListener(DialogButtonListener(dialogLogin,0))
                        val login = dialogLogin.findViewById<TextView>(R.id.btn_login)
                        login.setOnClickListener(UpdateClickListener(this@FacebookActivity,2))
                        dialogLogin.show()
                    }
                    return
                }

                // Only .jpg or .png thumbnails are downloaded; other values are dropped without a
                // message.
                if (thumbnailUrl!!.contains(".jpg") || thumbnailUrl!!.contains(".png")) {
                    var image = thumbnailUrl!!
                    image = image.replace(Pattern.compile("%3A").toRegex(), ":")
                    image = image.replace(Pattern.compile("%2F").toRegex(), "/")
                    image = image.replace(Pattern.compile("%3F").toRegex(), "?")
                    image = image.replace(Pattern.compile("%3D").toRegex(), "=")
                    image = image.replace(Pattern.compile("%26").toRegex(), "&")
                    var imagename: String = getFileName(image)!!
                    loadingDialog!!.cancel()
                    val tempImageRemove = DownloadHelper.facebookDirectory.toString()
                    // Checks the same path that downloadMedia will write, so an earlier download
                    // of this image is reported instead of repeated.
                    if (File("$tempImageRemove/facebook_video_$imagename").exists()) Toast.makeText(
                        this@FacebookActivity, "Already Downloaded", Toast.LENGTH_SHORT
                    ).show()
                    else {
                        if ((previousUrl != "")) {
                            if (previousUrl == binding.facebookEdittext.text.toString().trim { it <= ' ' }) {
                                return
                            }
                        }
                        previousUrl = binding.facebookEdittext.text.toString().trim { it <= ' ' }
                        imagename = "facebook_video_$imagename"
                        downloadMedia(thumbnailUrl!!, imagename, "Image")
                    }
                }
            }
        }
    }

    /**
     * Gives the download request an onPause that does nothing, so pausing leaves the dialog and
     * fields untouched.
     */
    internal class PauseListener : c_2 {
        override fun onPause() {
        }
    }

    /**
     * Queues a download of url into the Facebook folder as fileName, with callbacks for start,
     * progress, failure and finish. If the file already exists, nothing is queued.
     */
    fun downloadMedia(url: String, fileName: String, cond: String?) {
        val folder = DownloadHelper.facebookDirectory
        if (!folder.exists()) {
            folder.mkdir()
        }
        // savePath is assigned only for "Audio", "Image", or "Video" with an ".mp4" URL. In any
        // other case it keeps its earlier value, or "" if none was set.
        if (cond.equals("Video")) {
            if (url.contains(".mp4")) {
                if (!folder.exists()) {
                    folder.mkdir()
                }
                savePath = folder.absolutePath
                File(savePath, fileName)
            }
        } else if (cond.equals("Audio")) {
            if (!folder.exists()) {
                folder.mkdir()
            }
            savePath = folder.absolutePath
            File(savePath, fileName)
        } else if (cond.equals("Image")) {
            if (!folder.exists()) {
                folder.mkdir()
            }
            savePath = folder.absolutePath
            File(savePath, fileName)
        }
        downloadDir = savePath
        // Guards against a second download of the same target path.
        if (!File("$downloadDir/$fileName").exists()) {
            val request = s4.a_2(s4.d_2(url, downloadDir, fileName))
            request.m = object : e_2 {
                // Builds the progress dialog only while the activity is not finishing, and stores
                // it with its bar and text in the activity fields that the progress callback
                // reads.
                override fun a() {
                    val context = this@FacebookActivity
                    try {
                        if (!context.isFinishing) {
                            val dialog = Dialog(context)
                            context.progressDialog = dialog
                            dialog.setContentView(R.layout.dialog_download_prog)
                            // The transparent background and full-width layout let the dialog's
                            // own layout define its look. setCancelable(false) keeps it up until a
                            // finish or failure callback dismisses it.
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            dialog.setCancelable(false)
                            dialog.window!!.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            context.progressBar =
                                dialog.findViewById<View>(R.id.seekbar) as RoundCornerProgressBar
                            context.progressText = dialog.findViewById<View>(R.id.tv_prog) as TextView
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            request.n = PauseListener()
            request.k = object : d_2 {
                public override fun a(progress: f_2) {
                    // Integer percentage, for example c = 512 and d = 2048 gives 512 * 100 / 2048
                    // = 25.
                    val percent = progress.c * 100 / progress.d
                    // Each missing piece ends the update early, so a progress call before the
                    // dialog exists changes nothing.
                    val dialog = this@FacebookActivity.progressDialog ?: return
                    val anim: AnimatedRoundCornerProgressBar =
                        this@FacebookActivity.progressBar ?: return
                    if (dialog.isShowing) {
                        anim.setProgress(percent.toInt())
                        val text: TextView = this@FacebookActivity.progressText ?: return
                        text.text = "$percent%"
                    }
                }
            }
            request.l = object : b_2 {
                override fun a() {
                    // Reports the failure, then dismisses the dialog. The field is nulled in
                    // finally even if dismiss throws.
                    Toast.makeText(
                        this@FacebookActivity,
                        "There is an issue with this URL, please try a different URL.",
                        Toast.LENGTH_SHORT
                    ).show()
                    try {
                        if (this@FacebookActivity.progressDialog?.isShowing == true) {
                            this@FacebookActivity.progressDialog?.dismiss()
                        }
                    } catch (e: Exception) {
                    } finally {
                        this@FacebookActivity.progressDialog = null
                    }
                }

                override fun b() {
                    // Removes any shared text from the launching intent so it is not handled
                    // again, then asks MediaScannerConnection to index the new file.
                    intent.removeExtra(Intent.EXTRA_TEXT)
                    MediaScannerConnection.scanFile(
                        this@FacebookActivity,
                        arrayOf(DownloadHelper.facebookDirectory.absolutePath + "/" + fileName),
                        null,
                        ScanListener.ignore
                    )
                    Toast.makeText(this@FacebookActivity, "Download Completed", Toast.LENGTH_SHORT)
                        .show()

                    try {
                        // The dialog is dismissed and the field nulled, so a later download builds
                        // a fresh dialog.
                        if(progressDialog != null){
                            if (progressDialog?.isShowing == true) {
                                progressDialog?.dismiss()
                            }
                        }
                    } catch (_: Exception) {
                    }finally {
                        progressDialog = null
                    }
                    downloadedFilePath = DownloadHelper.facebookDirectory.absolutePath + "/" + fileName
                    // The input, and the clipboard when a paste read it, are cleared only when
                    // the saved file is found on disk.
                    if (File(downloadedFilePath).exists()) {
                        binding.facebookEdittext.setText("")
                        clipboard?.setText("")
                    }
                }
            }
            // The request id is the hash code of the MD5 hex digest of url, folder and file name
            val separator = File.separator
            val idSource = "${request.a}$separator${request.b}$separator${request.c}"
            val digest: ByteArray
            // Both failures are rethrown unchecked, so a missing MD5 provider aborts the call
            // instead of queueing a request without an id.
            try {
                digest = MessageDigest.getInstance("MD5").digest(idSource.toByteArray(Charsets.UTF_8))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("NoSuchAlgorithmException", e)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("UnsupportedEncodingException", e)
            }
            val hex = StringBuilder(digest.size * 2)
            for (value in digest) {
                // Masking with 0xff turns a signed byte into 0–255, and a leading zero keeps each
                // byte at two digits. For example, -1 becomes "ff" and 10 becomes "0a", giving 32
                // hex characters for the 16-byte digest.
                val unsigned = value.toInt() and 0xff
                if (unsigned < 16) {
                    hex.append("0")
                }
                hex.append(Integer.toHexString(unsigned))
            }
            // Equal url, folder and file name always give the same id.
            request.o = hex.toString().hashCode()
            // Registers the request in the download queue and submits it for execution
            val queue = q4.b_2.a()
            queue.a.put(request.o, request)
            // p is set and d takes the next value of the queue's counter b, so each new request
            // gets a higher number than the one before.
            request.p = 1
            request.d = queue.b.incrementAndGet()
            request.e = m4.a_2.a().a.a.submit(q4.c_2(request))
        }

    }

    companion object {
        const val defaultFlag = 0
    }

    override fun onResume() {
        super.onResume()
        // The ad request is made at most once per activity instance and only while AdHelper
        // reports a network. A resume without network leaves adLoaded false, so a later resume can
        // retry.
        if(AdHelper.isNetworkAvailable(this) && !adLoaded){
            adLoaded= true
            AdHelper.loadNativeAd(this, findViewById<FrameLayout>(R.id.adContainer), "medium", findViewById<RelativeLayout>(R.id.relative_medium), findViewById<RelativeLayout>(R.id.layoutnotremovemedium))
        }
        // Reread on every resume so the toggle reflects a login that happened in another screen.
        if (PrefsManager.getInstance(this).isFbLogin) binding.toggleFbLogin.setImageResource(R.drawable.toggle_on)
        else binding.toggleFbLogin.setImageResource(R.drawable.toggle_off)
    }


    /**
     * Opens the URL, connects, and formats the server's content length with
     * PageFetcher.formatFileSize. A null or malformed URL throws MalformedURLException, which is
     * an IOException, so any failure returns "Unknown".
     */
    fun fetchContentLength(url: String?): String {
        var lengthString = "Unknown"

        try {
            val address = URL(url)
            val urlConnection = address.openConnection() as HttpURLConnection
            try {
                urlConnection.connect()
                lengthString =
                    functions!!.formatFileSize(urlConnection.contentLength)
            } finally {
                // disconnect runs even if connect or formatting throws.
                urlConnection.disconnect()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return lengthString
    }

    fun getFileName(url: String?): String? {
        var filename: String

        return try {
            val file = URL(url)
            filename =
                File(file.path).name
            filename

        } catch (e: MalformedURLException) {
            e.printStackTrace()
            filename = System.currentTimeMillis().toString() + ".mp4"
            filename
        }
    }
}
