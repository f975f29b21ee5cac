/*
 * Handles the result of a Dexter multi-permission request made before saving a timeline item from
 * BrowseActivity. When every permission is granted, it stores the item's code on the activity and
 * checks the download database. If the item is already there, it posts
 * ShowAlreadyDownloadedRunnable. Otherwise it shows a progress dialog, builds a post URL from the
 * code, strips the query and queues a SessionCookieRequest whose results go to
 * BrowseResponseListener or ActivityCallbackListener. A permanently denied permission instead
 * opens a dialog that points to app settings. All state is written straight into the activity's
 * public fields, and its database must be non-null when a grant arrives.
 */
package app.callbacks

import android.app.AlertDialog
import android.app.Dialog
import android.text.TextUtils
import android.util.Patterns
import app.instagram.feed.RequestQueueManager
import app.tasks.ShowAlreadyDownloadedRunnable
import app.tasks.UiRunnable
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.TimelineItemModel
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity
import java.net.URI

class InstagramPermissionListener(
    val activity: BrowseActivity,
    val timelineItem: TimelineItemModel
) : MultiplePermissionsListener {

    /**
     * The two checks are independent, so one report can run the download path, the settings dialog
     * or neither, but both only if a report were fully granted and permanently denied at once.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

        if (report.areAllPermissionsGranted()) {
            activity.selectedName = timelineItem.code
            activity.sessionCookie = activity.selectedName
            // The lookup key is the item code just copied into sessionCookie, and the !! throws if
            // the activity's database is still null.
            val downloadItemExists =
                activity.database!!.downloadDao().isDownloaded(activity.sessionCookie)

            if (downloadItemExists) {
                activity.runOnUiThread(
                    ShowAlreadyDownloadedRunnable(
                        activity,
                        3
                    )
                )
            } else {
                // The dialog is kept on the activity and cannot be cancelled by the user, so it
                // stays up until something holding activity.progressDialog dismisses it.
                activity.progressDialog = Dialog(activity, R.style.full_screen_dialog)
                activity.progressDialog!!.setContentView(R.layout.progress_dialog)
                activity.progressDialog!!.setCancelable(false)
                activity.progressDialog!!.show()

                var url = "https://www.instagram.com/p/" + timelineItem.code + '/'
                // Fall back to the first web URL found in the text
                if (!url.startsWith("https://www.instagram.com/") || TextUtils.isEmpty(url)) {
                    try {
                        val urls = ArrayList<String?>()
                        val matcher = Patterns.WEB_URL.matcher(url)
                        while (matcher.find()) {
                            urls.add(matcher.group())
                        }
                        url = urls[0] as String
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.runOnUiThread(UiRunnable(activity, 3))
                    }
                }

                // Rebuild the URL without its query string
                val cleanUrl: String = try {
                    val uri = URI(url)
                    URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message
                    activity.runOnUiThread(UiRunnable(activity, 3))
                    ""
                }
                activity.mediaUrl = cleanUrl

                // Fixed query parameters are appended to the cleaned URL, so an empty cleanUrl
                // leaves a request URL made of those parameters alone.
                val requestUrl = cleanUrl + "?__a=1&__d=dis"
                // Emptied before the request is queued so media gathered for an earlier item does
                // not mix with this one.
                activity.mediaList.clear()
                // Decided by substring tests on the full request URL, so it is true only when
                // "reel" or "tv/" appears anywhere in it.
                val isVideo = requestUrl.contains("reel") || requestUrl.contains("tv/")
                val requestQueue = RequestQueueManager.getInstance(activity)!!
                val responseListener = BrowseResponseListener(activity, requestUrl)
                val errorListener = ActivityCallbackListener(activity, 1)
                requestQueue.addToRequestQueue(
                    SessionCookieRequest(requestUrl, activity, isVideo, responseListener, errorListener)
                )
            }
        }

        // The positive button leads to settings through GoToSettingsListener. Back or outside
        // cancel goes to BrowseCancelListener, and the negative button only dismisses.
        if (report.isAnyPermissionPermanentlyDenied) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Need Permissions")
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
            builder.setPositiveButton(
                "GO TO SETTINGS",
                GoToSettingsListener(
                    activity
                )
            )
            builder.setOnCancelListener(
                BrowseCancelListener(
                    activity
                )
            )
            builder.setNegativeButton(
                "Cancel",
                DialogDismissClickListener.dismissInstance
            )
            builder.show()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // The request continues without showing any rationale of its own, so the system permission
        // prompt appears again directly.
        token.continuePermissionRequest()
    }

}
