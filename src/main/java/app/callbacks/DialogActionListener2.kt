/*
 * Runs one of three actions on click, picked by kind: 0 cancels the dialog and finishes a
 * DpDownloaderActivity, 1 cancels it and executes a new GridTask of a GridResultActivity, and any
 * other value puts a bio on the clipboard under the label Status. first and second are cast per
 * branch, so they must match kind or a ClassCastException is thrown.
 */
package app.callbacks

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.BioAdapter
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity

// Click listener shared by several dialogs; [kind] selects the action.
class DialogActionListener2(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dlg = first as Dialog
                val a = second as DpDownloaderActivity
                dlg.cancel()
                a.finish()
            }
            1 -> {
                val dlg = first as Dialog
                val outer = second as GridResultActivity
                dlg.cancel()
                outer.GridTask().execute()
            }
            else -> {
                val a = first as BioAdapter
                val bio = second as String
                val clipboard = a.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Status", bio)
                clipboard.setPrimaryClip(clip)
                // runOnUiThread runs the message at once when it is called on the main thread,
                // where click handling happens.
                a.activity.runOnUiThread { a.showCopiedMessage() }
            }
        }
    }
}
