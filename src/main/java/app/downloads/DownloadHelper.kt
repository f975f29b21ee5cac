/*
 * Collects download, file and app helpers in one shared object: directory paths under external
 * storage built from the app name, URI and media helpers, size and date formatting, hashing and a
 * reversible string cipher. The main flow is downloadAll. It shows a progress dialog, stores that
 * dialog's views in the object's fields, makes sure the download service and its TaskRegistry
 * exist, and queues one Album task per file with an ActivityHostFileOpener as owner. Each callback
 * updates those shared views. On completion it media-scans its file and bumps the shared
 * finishedCount, and the last completion closes the dialog and notifies the PlaybackCallback. A
 * second batch started before the first ends would overwrite these shared views and the counter.
 */
package app.downloads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ixuea.android.downloader.DownloadService
import solmedor.story.reels.video.downloader.R
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.safedk.android.utils.Logger

import solmedor.story.reels.video.downloader.ads.MyApplication
import solmedor.story.reels.video.downloader.model.Downloadfile

import java.io.File
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.Key
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import storage.UriResolver
import downloadapi.DownloadCallback
import downloadapi.DownloadManager
import listeners.PlaybackCallback
import downloadimpl.TaskRegistry
import app.model.Album
import app.error.FailureException
import app.tasks.DialogRunnable
import app.tasks.CompletionRunnable
import solmedor.story.reels.video.downloader.LoginWebViewActivity as InstagramLoginActivity

object DownloadHelper {
    @JvmField val utils = Utils()
    /**
     * These are the views of the batch progress dialog. downloadAll assigns them and every
     * callback of the batch writes through them with !!, so they must be set before any task
     * reports.
     */
    var progressText: TextView? = null
    var progressBar: CircularProgressBar? = null
    var downloadedText: TextView? = null

    /**
     * Built once, when the object is first touched, so MyApplication.appContext must already be
     * set or the !! throws. The next three paths follow the same pattern and differ only in the
     * last folder.
     */
    @JvmField val panoramasDirectory: String = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + MyApplication.appContext!!.resources.getString(R.string.app_name) + File.separator + "Instagram" + File.separator + "Panoramas" + File.separator

    @JvmField val highlightLogoDirectory: String = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + MyApplication.appContext!!.resources.getString(R.string.app_name) + File.separator + "Instagram" + File.separator + "HighlightLogoMaker" + File.separator


    @JvmField val gridDirectory: String = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + MyApplication.appContext!!.resources.getString(R.string.app_name) + File.separator + "Instagram" + File.separator + "Grid" + File.separator

    @JvmField val squareImageDirectory: String = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + MyApplication.appContext!!.resources.getString(R.string.app_name) + File.separator + "Instagram" + File.separator + "Square Image" + File.separator
    /**
     * Holds DownloadService.c once downloadAll has run; downloadAll casts it to TaskRegistry
     * before queuing tasks.
     */
    var downloader: DownloadManager? = null
    var filesDirPath = MyApplication.appContext!!.getFilesDir().absolutePath
    var arrDownloadfile: ArrayList<Downloadfile> = ArrayList()
    /** Files of the running batch saved so far (the downloads run side by side). */
    var finishedCount = 0

    /**
     * Wrapped in slashes so it can sit between the Downloads path and a subfolder, as in the three
     * File fields below.
     */
    @JvmField var appFolder = "/" + MyApplication.appContext!!.resources.getString(R.string.app_name) + "/"
    @JvmField var enabled = true
    var dialog: Dialog? = null
    @JvmField var downloadedKey = "downloaded"
    /**
     * These are computed from appFolder when the object initialises, so a later change to
     * appFolder does not move them.
     */
    var whatsAppDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + appFolder + "WhatsApp" + File.separator)
    var facebookDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + appFolder + "Facebook" + File.separator)
    var appDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + appFolder)

    /**
     * Logs the call, then starts the intent only when it is non-null; a null intent is dropped
     * without any error.
     */
    private fun startActivitySafely(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent != null) {
            context.startActivity(intent)
        }
    }
    /**
     * Has no fields of its own; logout, downloadAll and the callbacks write the outer object's
     * fields instead.
     */
    class Utils {
        fun showToast(activity: Context, message: String?) {
            val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        fun shareVideo(context: Context, videoUri: Uri?) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            // Wraps the send intent in a chooser, so the user picks the target app.
            startActivitySafely(context, Intent.createChooser(shareIntent, "Share"))
        }

        fun getFileNameWithoutExtension(file: File): String {
            var fileName = ""
            try {
                if (file.exists()) {
                    val name = file.name
                    // Strips only the last dot and what follows it, so a.b.mp4 becomes a.b, and a
                    // name with no dot stays whole.
                    val dotPosition: Matcher = Pattern.compile("[.][^.]+$").matcher(name)
                    fileName = dotPosition.replaceFirst("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Keeps only the text before the first pipe, so clip|42.mp4 gives clip. A missing file
            // leaves fileName empty, which has no tokens, so the empty string is returned.
            val tokens = StringTokenizer(fileName, "|")
            return if (tokens.hasMoreTokens()) tokens.nextToken() else fileName
        }

        /**
         * Resolves a URI to a filesystem path: plain content and file URIs directly, document URIs
         * by their provider authority, and null for anything it cannot map.
         */
        fun getPathFromUri(context: Context?, uri: Uri?): String? {
            if (!DocumentsContract.isDocumentUri(context, uri)) {
                // uri must be non-null, or the !! throws.
                if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                    return UriResolver.getDataColumn(context!!, uri, null, null)
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    return uri.path
                }
            } else {
                // Document Uri
                if ("com.android.externalstorage.documents" == uri!!.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids here have the form type:relative path, so split[0] names the
                    // volume and split[1] is the path inside it.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]

                    //Primary external storage device
                    return if ("primary".equals(type, ignoreCase = true)) Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1] else null
                } else {
                    if ("com.android.providers.downloads.documents" == uri.authority) {
                        val id = DocumentsContract.getDocumentId(uri)
                        // An id prefixed raw: already carries a path, which is returned after the
                        // four-character prefix; other ids are treated as numeric row ids.
                        if (id == null || !id.startsWith("raw:", false)) {
                            val contentUriPrefixesToTry = arrayOf(
                                "content://downloads/public_downloads",
                                "content://downloads/my_downloads"
                            )
                            // Tries each prefix in order and returns the first lookup that neither
                            // throws nor yields null, since the !! turns null into an exception. A
                            // non-numeric id also throws in Long.valueOf; if both prefixes fail,
                            // control falls through to the final return null.
                            for (contentUriPrefix in contentUriPrefixesToTry) {
                                return try {
                                    UriResolver.getDataColumn(
                                        context,
                                        ContentUris.withAppendedId(Uri.parse(contentUriPrefix), java.lang.Long.valueOf(id!!)),
                                        null,
                                        null
                                    )!!
                                } catch (e: Exception) {
                                    continue
                                }
                            }
                        } else return id.substring(4)
                    } else if ("com.android.providers.media.documents" == uri.authority) {
                        val docId = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]
                        // An unknown media type leaves contentUri null, and that null is still
                        // passed to the lookup.
                        val contentUri: Uri? = when (type) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        // Matches the row by its _id, taken from the part of the id after the
                        // colon.
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(
                            split[1]
                        )
                        return UriResolver.getDataColumn(context, contentUri, selection, selectionArgs)
                    }
                }
            }
            return null
        }

        fun formatFileSize(size: Long): String {
            // Zero and negative sizes return "0" with no unit, which also keeps log10 away from
            // non-positive input.
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The base-1024 exponent picks the unit. For 1536, log10(1536)/log10(1024) ≈ 1.06
            // truncates to 1, and 1536/1024 = 1.5 gives 1.5 KB. The units array covers sizes below
            // 1024^5.
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
        }

        fun formatDate(timestamp: Long): String {
            // timestamp is in seconds and is scaled to milliseconds for Date; the month
            // abbreviation follows the default locale.
            return SimpleDateFormat("dd-MMM-yyyy").format(Date(timestamp * 1000))
        }

        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network yields false.
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

        fun setLocale(locale: String, context: Context) {
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            // The language code is lowercased using the default locale before the Locale is built,
            // and only this context's resources are updated.
            configuration.setLocale(Locale(locale.lowercase(Locale.getDefault())))
            resources.updateConfiguration(configuration, displayMetrics)
        }

        fun deleteFromMediaStore(context: Context, videoFile: File): Boolean {
            val contentResolver: ContentResolver = context.contentResolver
            val filePath = videoFile.absolutePath
            val whereClause = MediaStore.Files.FileColumns.DATA + "=?"
            val whereArgs =
                arrayOf(videoFile.absolutePath)
            // Deletes MediaStore rows whose data path equals the file's absolute path, repeating
            // the delete once if the file still exists. The result reflects only whether the file
            // is gone afterwards.
            contentResolver.delete(MediaStore.Files.getContentUri("external"), whereClause, whereArgs)
            if (videoFile.exists()) {
                contentResolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    whereClause,
                    whereArgs
                )
            }
            return !videoFile.exists()
        }

        // 150dp converted to pixels
        fun getDefaultSizePx(context: Context): Int {
            // At a display density of 2.0 this gives 300; the float is truncated, not rounded.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 150f, context
                    .resources.displayMetrics
            ).toInt()
        }

        // MD5 over the signing certificates, a debug marker and the versioned package hash
        fun getAppSignatureHash(context: Context): String {
            val sb = StringBuilder()
            try {
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                // Any failure to read the signatures, including a null array, is only logged, and
                // the hash is then built from the remaining parts.
                for (signature in info.signatures!!) {
                    sb.append(signature.toCharsString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The fixed marker is appended only for debuggable builds, so debug and release builds
            // with the same signature hash differently.
            val isDebuggable = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            if (isDebuggable) {
                sb.append("QUVT")
            }
            sb.append(getPackageVersionSuffix(context))
            return md5(sb.toString())
        }

        fun getPackageVersionSuffix(context: Context): String {
            var packageName = ""
            var result = ""
            try {
                packageName = context.packageName
                try {
                    val pinfo = context.packageManager.getPackageInfo(packageName, 0)
                    result = "_" + pinfo.versionCode
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                packageName = result
            }
            // Returns the hash of the package name followed by _versionCode, so versionCode 12
            // ends in _12. If the version lookup fails, the suffix is empty.
            return md5(packageName) + result
        }


        fun formatBytes(bytes: Long): String {
            val unit = 1000
            // Values within ±999 print as whole bytes, such as 512 B. This method counts in 1000s,
            // unlike the 1024-based formatFileSize.
            if (bytes > -1000 && bytes < 1000) return "$bytes B"
            val ci = StringCharacterIterator("kMGTPE")
            var value = bytes
            // Each division by 1000 moves the unit letter on from k. The 999950 bound keeps the
            // rounded figure under 1000: 1500000 becomes 1500 with M and prints 1.5 MB, and 999999
            // becomes 999 with M and prints 1.0 MB rather than 1000.0 kB.
            while (value <= -999950L || value >= 999950L) {
                value /= unit
                ci.next()
            }
            return String.format("%.1f %cB", value / 1000.0, ci.current())
        }

        // Convert string to md5 hash
        fun md5(str: String): String {
            var digest = ""
            try {
                val md = MessageDigest.getInstance("MD5")
                val bytes = str.toByteArray(Charsets.UTF_8)
                md.update(bytes, 0, bytes.size)
                // The hex string drops leading zeros, so a digest that starts with zero bits gives
                // fewer than 32 characters. Any failure returns the empty string.
                digest = BigInteger(1, md.digest()).toString(16)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return digest
        }

        @Throws(Exception::class)
        fun encrypt(str: String): String {
            // The key and IV bytes come from decoding embedded strings. decrypt decodes the same
            // two, so it reverses this method.
            val keyString = decodeBase64("RG9udFVzZVRoaXNAQEBAQA").toByteArray(Charset.forName("UTF8"))
            val ivString = decodeBase64("Q29kZUBAQEBAQEBAQEBAQA").toByteArray(Charset.forName("UTF8"))
            val key: Key = SecretKeySpec(keyString, decodeBase64("QUVT"))
            val ivParameterSpec = IvParameterSpec(ivString)
            val cipher = Cipher.getInstance(decodeBase64("QUVTL0NCQy9QS0NTNVBhZGRpbmc"))
            // Mode 1 is Cipher.ENCRYPT_MODE; the transformation name itself is decoded at runtime.
            cipher.init(1, key, ivParameterSpec)
            val textEncrypted = cipher.doFinal(str.toByteArray(Charsets.UTF_8))
            // The output is Base64 with DEFAULT flags, which break long output into lines, and
            // decrypt decodes with the same flags.
            return Base64.encodeToString(textEncrypted, 0)
        }

        @Throws(Exception::class)
        fun decrypt(textEncrypted: String): String {
            val keyString = decodeBase64("RG9udFVzZVRoaXNAQEBAQA").toByteArray(Charset.forName("UTF8"))
            val ivString = decodeBase64("Q29kZUBAQEBAQEBAQEBAQA").toByteArray(Charset.forName("UTF8"))
            val textDecrypted = Base64.decode(textEncrypted, 0) // converting from Base64 to byte[]
            val key: Key = SecretKeySpec(keyString, decodeBase64("QUVT"))
            val ivParameterSpec = IvParameterSpec(ivString)
            val cipher = Cipher.getInstance(decodeBase64("QUVTL0NCQy9QS0NTNVBhZGRpbmc"))
            // Mode 2 is Cipher.DECRYPT_MODE. Input that was not produced by encrypt makes doFinal
            // throw, and the exception propagates to the caller.
            cipher.init(2, key, ivParameterSpec)
            val decryptedText = cipher.doFinal(textDecrypted)
            // String(bytes) uses the platform default charset, which is UTF-8 on Android.
            return String(decryptedText) // converting from UTF8 to String
        }

        // Decode base64 string to UTF8 string
        fun decodeBase64(base64String: String?): String {
            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
            // IllegalArgumentException.
            val bytesFromBase64 = Base64.decode(base64String, 0)
            return String(bytesFromBase64, Charsets.UTF_8)
        }

        fun logout(context2: Context) {
            // Clears the stored session by writing an empty value for each key and setting
            // IsInstaLogin to false.
            val prefs = PrefsManager.getInstance(context2)
            prefs.putString("Cookies", "")
            prefs.putString("csrf", "")
            prefs.putString("session_id", "")
            prefs.putString("user_id", "")
            prefs.putBoolean("IsInstaLogin", false)
            prefs.putString("Username", "")
            prefs.putString("Fullname", "")

            val dialogLogin = Dialog(context2, solmedor.story.reels.video.downloader.R.style.SheetDialog)
            // A freshly built dialog is never showing, so this branch always runs, and the dialog
            // is kept in the object's dialog field.
            if (!dialogLogin.isShowing) {
                dialog = dialogLogin
                dialogLogin.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogLogin.setContentView(solmedor.story.reels.video.downloader.R.layout.dialog_logout)
                dialogLogin.setCancelable(true)
                dialogLogin.setCanceledOnTouchOutside(false)

                dialogLogin.show()

                val tvLogin = dialogLogin.findViewById<TextView>(solmedor.story.reels.video.downloader.R.id.tvDLogin)
                // context2 must be an Activity: the click finishes it and then opens the login
                // screen from it.
                tvLogin!!.setOnClickListener {
                    val intent = Intent(context2, InstagramLoginActivity::class.java)
                    (context2 as Activity?)!!.finish()
                    context2.startActivity(intent)
                }
            }
        }

        // A failed browse request: the progress dialog goes, the screen stays for another try.
        fun handleConnectionError(activity: solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity) {
            // A null progressDialog leaves nothing to do.
            activity.progressDialog?.dismiss()
        }

        fun showRateLimitDialog(activity: Activity) {
            // The OK button has no listener, so it only dismisses the dialog.
            android.app.AlertDialog.Builder(activity)
                .setTitle(solmedor.story.reels.video.downloader.R.string.rate_limit_title)
                .setMessage(solmedor.story.reels.video.downloader.R.string.rate_limit_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        /*
        Grid Spacing For Recycler View
         */
        class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
            /**
             * Splits spacing so every column gets the same total inset. With 3 columns and 30px
             * spacing, columns 0, 1 and 2 get left insets of 0, 10 and 20 and right insets of 20,
             * 10 and 0. Only rows after the first get a top gap.
             */
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val column = position % spanCount
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }



        @SuppressLint("SetTextI18n")
        fun downloadAll(arrDownloadfile: ArrayList<Downloadfile>, fullScreenViewActivity: Activity, downloadListner: PlaybackCallback) {
            // The user cannot cancel this dialog; only the callbacks close it, on the last
            // completion or on any error.
            val physicalBackButtonDialog = Dialog(fullScreenViewActivity)
            physicalBackButtonDialog.setContentView(solmedor.story.reels.video.downloader.R.layout.downloadingview)
            physicalBackButtonDialog.setCancelable(false)
            physicalBackButtonDialog.show()

            progressText = physicalBackButtonDialog.findViewById(solmedor.story.reels.video.downloader.R.id.tv_download)
            progressBar = physicalBackButtonDialog.findViewById(solmedor.story.reels.video.downloader.R.id.number_progress_bar)
            downloadedText = physicalBackButtonDialog.findViewById(solmedor.story.reels.video.downloader.R.id.tv_downloaded)
            // Reset for each batch, so this batch's callbacks count up from zero.
            finishedCount = 0

            for (i in 0 until arrDownloadfile.size) {
                val downloadfile = arrDownloadfile[i]

                // Each task's onStart later rewrites this text with its own index.
                progressText!!.text = fullScreenViewActivity.resources.getString(solmedor.story.reels.video.downloader.R.string.downloading) + " " + (i + 1) + "/" + arrDownloadfile.size
                val file = File(downloadfile.path, downloadfile.filename)

                // Start the download service if it is not running yet
                val manager: ActivityManager = fullScreenViewActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var serviceRunning = false
                // Looks for DownloadService among the running services and starts it if it is not
                // listed.
                val services: List<ActivityManager.RunningServiceInfo>? = manager.getRunningServices(Int.MAX_VALUE)
                if (services == null || services.size == 0) {
                } else {
                    for (k in 0 until services.size) {
                        if (services[k].service.className.equals(DownloadService::class.java.name)) {
                            serviceRunning = true
                            break
                        }
                    }
                }
                if (!serviceRunning) {
                    fullScreenViewActivity.startService(Intent(fullScreenViewActivity, DownloadService::class.java))
                }
                // The TaskRegistry singleton is created under a class lock with a second null
                // check, then handed to DownloadService.c, so every download in the batch goes
                // through one registry.
                if (DownloadService.c == null) {
                    synchronized(TaskRegistry::class.java) {
                        if (TaskRegistry.instance == null) {
                            TaskRegistry.instance = TaskRegistry(fullScreenViewActivity)
                        }
                    }
                    DownloadService.c = TaskRegistry.instance
                }
                downloader = DownloadService.c

                val path = file.getAbsolutePath()
                val task = Album()
                // An empty URL or path throws FailureException out of downloadAll. Tasks queued
                // for earlier items stay queued, and the dialog stays open.
                if (TextUtils.isEmpty(downloadfile.url)) {
                    throw FailureException("uri cannot be null.")
                }
                // The Album holds the remote URL in path and the local target file in thumbPath.
                task.path = downloadfile.url
                if (TextUtils.isEmpty(path)) {
                    throw FailureException("path cannot be null.")
                }
                task.thumbPath = path
                val time = System.currentTimeMillis()
                // TextUtils.isEmpty(null) is true, so the key is always the URL.
                task.key = if (TextUtils.isEmpty(null)) downloadfile.url else null
                // The callback gets a 1-based index, along with the dialog and the list it reports
                // to.
                task.owner = ActivityHostFileOpener(
                    i + 1,
                    fullScreenViewActivity,
                    arrDownloadfile,
                    file,
                    physicalBackButtonDialog,
                    downloadListner
                )
                // The task is added to the registry's list before its download starts.
                val registry = downloader!! as TaskRegistry
                registry.tasks.add(task)
                registry.download(task)
            }
        }


        /**
         * The per-file DownloadCallback; all instances in a batch share the object's views and
         * finishedCount.
         */
        class ActivityHostFileOpener(
            private val i: Int,
            private val activity: Activity,
            private val arrDownloadfile: ArrayList<Downloadfile>,
            private val file: File,
            private val physicalBackButtonDialog: Dialog,
            private val listener: PlaybackCallback

        ) :
            DownloadCallback {

            @SuppressLint("SetTextI18n")
            override fun onStart() {
                // Shows this file's own 1-based index, so the text tracks whichever task started
                // most recently.
                progressText!!.text = activity.resources.getString(solmedor.story.reels.video.downloader.R.string.downloading) + " " + i + "/" + arrDownloadfile.size
            }

            override fun onCancel() {
            }

            override fun onPause() {
            }

            override fun onResume() {
            }

            override fun onComplete() {

                // Adds the saved file to the media index, so galleries can list it.
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf<String>(file.absolutePath),
                    null,
                    MediaScanListener.instance
                )
                // The pre-increment lets whichever file finishes last, in any order, close the
                // batch: with 3 files, the third completion sees 3 == 3.
                if (++finishedCount == arrDownloadfile.size) {

                    physicalBackButtonDialog.cancel()
                    listener.onDownloadsFinished()
                    activity.runOnUiThread(CompletionRunnable(activity, 3))
                }

            }

            override fun onError(exception: FailureException?) {
                exception!!.message
                // Any error closes the whole batch's dialog. The other tasks are not cancelled
                // here and may still report.
                physicalBackButtonDialog.cancel()
                activity.runOnUiThread(DialogRunnable(activity, 6))
            }

            @SuppressLint("SetTextI18n")
            override fun onProgress(current: Long, total: Long)
            {
                // Both sizes must fit in an Int, or Math.toIntExact throws ArithmeticException.
                progressBar!!.progressMax = Math.toIntExact(total).toFloat()
                progressBar!!.progress = Math.toIntExact(current).toFloat()
                utils.formatFileSize(current)
                utils.formatFileSize(total)
                // Shows the bytes so far over the total: 1572864 of 3145728 reads 1.5 MB / 3 MB.
                downloadedText!!.text = utils.formatFileSize(current) + " / " + utils.formatFileSize(
                    total
                )
            }
        }
    }
}
