/*
 * Dispatches a click by kind. With 0 or 1 it cancels a dialog and opens LoginWebViewActivity for
 * result, from a DpDownloaderActivity or an InstagramActivity. Any other value copies a bio to the
 * clipboard and shows the adapter's copied message. Both login branches use request code 1001, so
 * results return to the calling activity under that code.
 */
package app.callbacks

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import app.ui.BioAdapter
import com.safedk.android.utils.Logger
import solmedor.story.reels.video.downloader.LoginWebViewActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity

// Click listener shared by several dialogs; [kind] selects the action.
class LoginDialogListener(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dlg = first as Dialog
                val a: DpDownloaderActivity = second as DpDownloaderActivity
                dlg.cancel()
                val intent: Intent = Intent(a, LoginWebViewActivity::class.java)
                // Only the DpDownloaderActivity branch sets from to dpdown; the InstagramActivity
                // launch carries no extras.
                intent.putExtra("from", "dpdown")
                startActivityForResultLogged(a, intent, 1001)
            }
            1 -> {
                val dlg = first as Dialog
                val a: InstagramActivity = second as InstagramActivity
                dlg.cancel()
                startActivityForResultLogged(a, Intent(a, LoginWebViewActivity::class.java), 1001)
            }
            else -> {
                // first must be a BioAdapter here; its activity supplies the clipboard service and
                // the UI thread.
                val a = first as BioAdapter
                val bio = second as String
                val clipboard = a.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Status", bio)
                clipboard.setPrimaryClip(clip)
                a.activity.runOnUiThread { a.showCopiedMessage() }
            }
        }
    }

    companion object {
        // Logs the call, then starts the activity unless the intent is null.
        @JvmStatic
        fun startActivityForResultLogged(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            // The log line is written before the null check, so it appears even when nothing is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
