/*
 * Shows one user's profile picture, passed in as a JSON intent extra, by fetching a fresh picture
 * address over the network and drawing it, and lets the user save that picture to the public
 * Downloads folder. onCreate parses the extra into user, opens a loading dialog and starts one of
 * two GET requests, chosen by whether a stored user_id is empty. updateProfilePicUrl writes the
 * result into user and calls loadProfileImage, which enables the view button once Picasso
 * succeeds. The user, baseUrl and loadingDialog fields are shared by all these steps, so user must
 * be set before any request or download method runs.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.callbacks.ActionClickListener
import app.callbacks.ActivityCallbackListener
import app.callbacks.DialogActionListener
import app.callbacks.DismissDialogListener
import app.callbacks.DpImageFallbackListener
import app.callbacks.DpImageResumeListener
import app.callbacks.DpImageUrlListener
import app.callbacks.GoToSettingsListener
import app.callbacks.ImageDisplayCancelListener
import app.callbacks.ProfilePicFallbackListener
import app.callbacks.ProfilePicResponseListener
import app.callbacks.ProfilePicResponseListener2
import app.callbacks.PullSettingsCallback

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import app.binding.ImageBaseBinding2

import downloads.DownloadTask

import com.google.gson.Gson

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.InstaUserModelDp

import com.android.volley.DefaultRetryPolicy as f_2
import com.android.volley.toolbox.JsonObjectRequest as h_2
import com.android.volley.toolbox.Volley

import com.squareup.picasso.Callback as e_2
import com.squareup.picasso.Picasso as t_2

import app.listeners.ClickDispatcher
import app.listeners.DialogClickListener

import app.tasks.UiRunnable

import app.downloads.PrefsManager
import app.downloads.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class ActivityDPImageDisplay : AppCompatActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Set in onCreate by data binding; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ImageBaseBinding2
    /**
     * Replaced on each showLoadingDialog call, and dismissed through safe calls so a null dialog
     * is tolerated.
     */
    var loadingDialog: Dialog? = null
    /**
     * Stays disabled from onCreate until Picasso reports a successful load in loadProfileImage.
     */
    var viewImageButton: TextView? = null

    /**
     * Null until onCreate parses the "user" extra; most methods dereference it with !!, so they
     * throw if called earlier.
     */
    @JvmField var user: InstaUserModelDp? = null
    /**
     * Filled in onCreate and used as the prefix of both POST request URLs; if decryption fails it
     * stays empty.
     */
    var baseUrl = ""


    /**
     * An empty string means no picture was found: the loader is closed and a full-screen dialog
     * that cannot be cancelled offers close and login buttons, both built with action code 0.
     */
    fun updateProfilePicUrl(picUrl: String?) {
        if (picUrl == "") {
            loadingDialog?.dismiss()
            val dialog = Dialog(this, R.style.full_screen_dialog)
            dialog.setContentView(R.layout.dialoglogin1)
            dialog.setCancelable(false)
            dialog.findViewById<ImageView>(R.id.btn_close).setOnClickListener(
                DialogActionListener(
                    dialog,
                    this,
                    0
                )
            )
            dialog.findViewById<TextView>(R.id.btn_login).setOnClickListener(
                ActionClickListener(
                    this,
                    dialog,
                    0
                )
            )
            dialog.show()
        } else {
            // Any exception here, such as a null user, is swallowed, so the loading dialog is left
            // as it was.
            try {
                user!!.profile_pic_url = picUrl
                loadProfileImage()
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Builds a GET request (Volley method 0) whose URL is a decrypted prefix, the user's pk and a
     * decrypted suffix; if decryption throws, the empty URL is still queued. This is the path used
     * when no user_id is stored, so no cookie is sent.
     */
    fun fetchUserInfo() {
        var userInfoUrl = ""
        try {
            userInfoUrl = Utils.decrypt("") + user!!.pk + Utils.decrypt("")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        val stringRequest = object : h_2(
            0, userInfoUrl, null,
            ProfilePicResponseListener(this), ActivityCallbackListener(this, 0)
        ) {
            // Volley reads these headers when the request runs: a fixed mobile-client user agent,
            // UTF-8 charset and a JSON accept type.
            override fun getHeaders(): MutableMap<String, String> {
                val hashMap: MutableMap<String, String> = HashMap()
                val userAgent = String.format(
                    "Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)",
                    "23",
                    "6.0.1",
                    "samsung",
                    ""
                )
                hashMap["User-Agent"] = userAgent
                hashMap["Charset"] = "UTF-8"
                hashMap["Accept"] = "application/json"
                return hashMap
            }
        }
        // Timeout of 5000 ms with Volley's default retry count and backoff multiplier; a new
        // request queue is created on every call.
        stringRequest.setRetryPolicy(f_2(5 * 1000, f_2.DEFAULT_MAX_RETRIES, f_2.DEFAULT_BACKOFF_MULT))
        Volley.newRequestQueue(this).add(stringRequest)
    }

    /**
     * Sends a POST (Volley method 1) to baseUrl plus a decrypted path; replies go to
     * ProfilePicResponseListener2 and errors to DpImageFallbackListener.
     */
    fun submitUserData() {
        var requestUrl: String? = ""
        try {
            requestUrl = baseUrl + Utils.decrypt("")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val jsonRequest = JSONObject()
        try {
            // Values are put in this order: pk, username, version suffix, signature hash, then the
            // encrypted pk joined with username.
            jsonRequest.put("", user!!.pk)
            jsonRequest.put("", user!!.username)
            jsonRequest.put("", Utils.getPackageVersionSuffix(this))
            jsonRequest.put("", Utils.getAppSignatureHash(this))
            try {
                jsonRequest.put("", Utils.encrypt(user!!.pk.toString() + user!!.username))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            // the request is still sent with the fields set so far
        }

        val stringRequest = h_2(
            1, requestUrl, jsonRequest,
            ProfilePicResponseListener2(this),
            DpImageFallbackListener(this)
        )
        stringRequest.setRetryPolicy(f_2(5 * 1000, f_2.DEFAULT_MAX_RETRIES, f_2.DEFAULT_BACKOFF_MULT))
        Volley.newRequestQueue(this).add(stringRequest)
    }

    /**
     * Same POST pattern as submitUserData, but the body carries the whole user object and an
     * encrypted username only; replies go to PullSettingsCallback and errors to
     * DpImageResumeListener.
     */
    fun submitUserModel() {
        var requestUrl: String? = ""
        try {
            requestUrl = baseUrl + Utils.decrypt("")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val jsonRequest = JSONObject()
        try {
            jsonRequest.put("", user)
            jsonRequest.put("", Utils.getPackageVersionSuffix(this))
            jsonRequest.put("", Utils.getAppSignatureHash(this))
            try {
                jsonRequest.put("", Utils.encrypt(user!!.username))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            // the request is still sent with the fields set so far
        }

        val stringRequest = h_2(
            1, requestUrl, jsonRequest,
            PullSettingsCallback(this),
            DpImageResumeListener(this)
        )
        stringRequest.setRetryPolicy(f_2(5 * 1000, f_2.DEFAULT_MAX_RETRIES, f_2.DEFAULT_BACKOFF_MULT))
        Volley.newRequestQueue(this).add(stringRequest)
    }

    /**
     * Same URL scheme as fetchUserInfo, used when a user_id is stored; a failed decryption leaves
     * the URL empty, and the body is an empty JSON object.
     */
    fun fetchUserWithCookie() {
        var userInfoUrlAcquisition: String
        try {
            userInfoUrlAcquisition = (Utils.decrypt("") + user!!.pk + Utils.decrypt(""))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            userInfoUrlAcquisition = ""
        }

        val stringRequest = object : h_2(
            0, userInfoUrlAcquisition, JSONObject(),
            ProfilePicFallbackListener(this), DpImageUrlListener(this)
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val hashMap: MutableMap<String, String> = HashMap()
                // Both values are read from PrefsManager when the headers are built, so the cookie
                // reflects whatever is stored when the request is sent.
                val session_Id =
                    PrefsManager.getInstance(this@ActivityDPImageDisplay).getString("session_id")

                val user_id =
                    PrefsManager.getInstance(this@ActivityDPImageDisplay).getString("user_id")
                hashMap["Cookie"] = "ds_user_id=$user_id;sessionid=$session_Id"
                val userAgent = String.format(
                    "Instagram 155.0.0.37.107 Android (%s/%s; 640dpi; 1440x2560; %s; %s; hero2lte; samsungexynos8890; en_US)",
                    "23",
                    "6.0.1",
                    "samsung",
                    ""
                )
                hashMap["User-Agent"] = userAgent
                hashMap["Charset"] = "UTF-8"
                hashMap["Accept"] = "application/json"
                return hashMap
            }

        }
        stringRequest.setRetryPolicy(f_2(5 * 1000, f_2.DEFAULT_MAX_RETRIES, f_2.DEFAULT_BACKOFF_MULT))
        Volley.newRequestQueue(this).add(stringRequest)
    }


    /**
     * Saves into the public Downloads directory plus Utils.basePath, passing the current
     * profile_pic_url to DownloadTask.
     */
    fun downloadImage() {
        val storagePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + Utils.basePath
        val username = user!!.getUsername()
        val time = Calendar.getInstance().time
        // Locale.US keeps the month abbreviation in English whatever the device language; hh is a
        // 12-hour field.
        val format = SimpleDateFormat("yyyy_MMM_dd_hh_mm_ss", Locale.US)
        // The username is joined straight to the timestamp, so user "anna" yields "anna" followed
        // by the formatted time and ".jpg".
        val fileName = "" + username + "" + format.format(time) + ".jpg"
        DownloadTask(this@ActivityDPImageDisplay, storagePath, fileName).execute(user!!.profile_pic_url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Window colours are set before super.onCreate; the light-bar flags make the bar icons
        // dark so they stay visible on white.
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_dpimage_display
        )
        viewImageButton = findViewById<View>(R.id.tv_viewImage) as TextView

        // Both the image and the view button use code 2 with their listener classes; the button
        // starts disabled until an image loads.
        binding.imageView.setOnClickListener(DialogClickListener(this, 2))
        viewImageButton!!.setEnabled(false)
        viewImageButton!!.setOnClickListener(ClickDispatcher(this, 2))
        // If the dialog cannot be shown, a UI-thread runnable with code 1 runs instead.
        try {
            showLoadingDialog(getString(R.string.pleasewait))
        } catch (e: Exception) {
            runOnUiThread(androidx.emoji2.text.m_2(this, 1))
        }

        // Without extras no request starts and the loading dialog stays open.
        if (intent.extras != null) {
            user = Gson().fromJson(
                intent.extras!!.getString("user"),
                InstaUserModelDp::class.java
            ) as InstaUserModelDp
            try {
                baseUrl = Utils.decrypt("")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // An empty stored user_id selects the unauthenticated fetch; otherwise the
            // cookie-based fetch runs.
            if (PrefsManager.getInstance(this).getString("user_id") == "") {
                fetchUserInfo()
            } else {
                fetchUserWithCookie()
            }
        }
    }

    /**
     * Runs for every request code and result, opening a new loading dialog and repeating the same
     * fetch choice as onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            showLoadingDialog(getString(R.string.pleasewait))
        } catch (e: Exception) {
            runOnUiThread(UiRunnable(this, 2))
        }

        if (PrefsManager.getInstance(this).getString("user_id") == "") {
            fetchUserInfo()
        } else {
            fetchUserWithCookie()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 101 starts the download without checking grantResults.
        if (requestCode == 101) {
            downloadImage()
        }
    }

    /**
     * An empty address only closes the loader; otherwise Picasso loads into photo_view, and only
     * success enables the view button.
     */
    fun loadProfileImage() {
        if (!user!!.profile_pic_url.equals("")) {
            t_2.get().load(user!!.profile_pic_url).into(
                findViewById<View>(R.id.photo_view) as ImageView,
                object : e_2 {
                    override fun onSuccess() {
                        loadingDialog?.dismiss()
                        viewImageButton!!.setEnabled(true)
                    }

                    // The dismiss is posted with runOnUiThread, so it runs on the main thread
                    // either way.
                    override fun onError(e: Exception) {
                        runOnUiThread(Runnable {
                            loadingDialog?.dismiss()
                        })
                    }
                })

        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Builds a fresh untitled, non-cancellable dialog with a transparent background and shows str
     * in text_dialog; the older dialog reference is overwritten, not dismissed.
     */
    fun showLoadingDialog(
        str: String?
    ) {
        loadingDialog = Dialog(this)
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog!!.setContentView(R.layout.loading_screen2)
        loadingDialog!!.findViewById<TextView>(R.id.text_dialog).text = str
        loadingDialog!!.show()
    }

    /**
     * Permission callback for the download: all granted starts downloadImage, and any permanent
     * denial shows an alert that links to settings.
     */
    class PermissionsListener(display1: ActivityDPImageDisplay) :
        MultiplePermissionsListener {
        private val display: ActivityDPImageDisplay = display1

        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                display.downloadImage()
            }
            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                val builder = AlertDialog.Builder(
                    display
                )
                builder.setTitle("Need Permissions")
                builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                // The positive button opens settings through GoToSettingsListener; cancelling runs
                // ImageDisplayCancelListener, and the negative button uses the shared
                // DismissDialogListener.
                builder.setPositiveButton("GO TO SETTINGS", GoToSettingsListener(display))
                builder.setOnCancelListener(ImageDisplayCancelListener(display))
                builder.setNegativeButton("Cancel", DismissDialogListener.instance)
                builder.show()
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permissions: List<PermissionRequest>,
            token: PermissionToken
        ) {
            // The request continues without showing any rationale to the user.
            token.continuePermissionRequest()
        }
    }
}
