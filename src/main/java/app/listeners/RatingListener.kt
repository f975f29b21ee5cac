/*
 * Reacts to a change on the rating bar. Ratings above 3 open the app's store page, and lower
 * ratings replace the rating dialog with a feedback dialog. The store page is tried first as a
 * market: URI and, if no activity handles it, retried as a web URL. In the feedback dialog, exit
 * and submit get their own listeners; submit receives the text field, its container, a shake
 * animation and the feedback dialog.
 */
package app.listeners

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import app.downloads.ActivityActionListener
import com.safedk.android.utils.Logger
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.MainActivity

class RatingListener(private val activity: MainActivity, private val dialog: Dialog) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The comparison is strict, so 3.0 goes to feedback and 3.5 goes to the store.
        if (rating > 3f) {
            val uri = Uri.parse("market://details?id=${activity.packageName}")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                startActivitySafely(activity, goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivitySafely(activity, Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}")
                ))
            }
        } else {

            val feedbackDialog = Dialog(activity, R.style.ratingialog)
            feedbackDialog.setContentView(R.layout.feedbackdialaog)

            // The rating dialog is cancelled before the feedback dialog is shown, so the two are
            // not on screen at the same time.
            dialog.cancel()

            val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
            val ll1 = feedbackDialog.findViewById<LinearLayout>(R.id.ll1)
            val et1 = feedbackDialog.findViewById<EditText>(R.id.et1)

            val btnSubmit = feedbackDialog.findViewById<LinearLayout>(R.id.btn_submit)
            val btnExit = feedbackDialog.findViewById<LinearLayout>(R.id.btn_exit)

            btnExit.setOnClickListener(ActivityActionListener(activity, 2))
            btnSubmit.setOnClickListener(FeedbackClickListener(et1, ll1, shake, feedbackDialog))
            feedbackDialog.show()
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            context.startActivity(intent ?: return)
        }
    }
}
