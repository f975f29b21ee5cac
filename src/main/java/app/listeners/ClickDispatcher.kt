/*
 * Routes a click to one of several screen-specific actions, picked by the fixed action code given
 * at construction. Each branch casts the stored activity without checking, so the activity must be
 * the type that code expects or a ClassCastException is thrown. Code 0 selects a language, 1 gets
 * the clipboard service and schedules delayed work, 2 requests storage permissions, and 3 or any
 * other value triggers back navigation.
 */
package app.listeners

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.action.ActionRunnable
import com.karumi.dexter.Dexter
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay.PermissionsListener
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity as DownloadedActivity
import solmedor.story.reels.video.downloader.view.activity.whatsapp.HowToUseWhatsappActivity
import android.content.ClipboardManager

class ClickDispatcher(private val activity: AppCompatActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (activity as LanguageActivity).selectLanguage(activity.binding.chineseLayout)
            }
            1 -> {
                (activity as FacebookActivity).apply {
                    // The clipboard field is assigned before the task is posted, so it is already
                    // set when the task runs 200 ms later on the main looper.
                    clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 4), 200)
                }
            }
            2 -> {
                (activity as ActivityDPImageDisplay).apply {
                    // Asks for write and read external storage together; the grant or denial
                    // result goes to a PermissionsListener bound to this activity.
                    Dexter.withContext(this)
                        .withPermissions(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                        .withListener(PermissionsListener(this))
                        .check()
                }
            }
            3 -> {
                (activity as DownloadedActivity).onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                (activity as HowToUseWhatsappActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
