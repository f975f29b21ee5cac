/*
 * Handles two click actions chosen by kind. Kind 0 dismisses a popup and deletes a downloaded
 * image. From API 30 it builds a MediaStore URI from the item's id and passes it to the activity's
 * delete launcher. Below API 30 it deletes through DownloadHelper and, only on success, drops the
 * row, refreshes the adapter, toggles the empty view and requests rescans. Any other kind
 * dismisses a dialog and hands the grid item's image path to the adapter's selection listener.
 */
package app.callbacks

import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.PopupWindow
import app.downloads.DownloadHelper
import app.listener.FacebookScanListener
import app.ui.GridAdapter
import solmedor.story.reels.video.downloader.model.TMGridItem
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity
import java.io.File

// Click listener shared by two screens; [kind] selects the action.
class ItemActionListener(
    private val target: Any,   // PopupWindow (kind 0) or Dialog
    private val extra: Any,    // file path (kind 0) or GridAdapter
    private val owner: Any,    // DownloadedSelectActivity (kind 0) or TMGridItem
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val w = target as PopupWindow
                val path = extra as String
                val act = owner as DownloadedSelectActivity
                val pos = position

                w.dismiss()
                val file = File(path)
                if (Build.VERSION.SDK_INT >= 30) {
                    // Android 11+ asks MediaStore for the delete
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.getContentUri("external"),
                        act.imageList[pos].id)
                    // This branch leaves imageList and the adapter untouched; only the delete
                    // request is sent.
                    act.requestDelete(act.imageDeleteLauncher, uri)
                } else {
                    if (DownloadHelper.utils.deleteFromMediaStore(act, file)) {
                        // pos must still index the same image; removeAt throws
                        // IndexOutOfBoundsException if the list is now shorter.
                        act.imageList.removeAt(pos)
                        val adapter = act.imageAdapter!!
                        adapter.videos = act.imageList
                        adapter.notifyDataSetChanged()
                        // Removing the only image leaves size 0, which shows the empty view.
                        if (act.imageList.isEmpty()) {
                            act.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            act.binding.emptyView.visibility = View.GONE
                        }
                        // The path is rescanned twice: once through MediaScannerConnection with
                        // the shared refreshGallery callback, and once through the scan-file
                        // broadcast below.
                        MediaScannerConnection.scanFile(
                            act, arrayOf(File(path).absolutePath), null,
                            FacebookScanListener.refreshGallery)
                        val f = File(path)
                        val frontIntent = Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f))
                        act.sendBroadcast(frontIntent)
                    }
                }
            }
            else -> {
                val dlg = target as Dialog
                val gridAdapter = extra as GridAdapter
                val gridItem = owner as TMGridItem
                val pos = position
                dlg.dismiss()
                // The !! throws if no selection listener was set on the adapter.
                val listener = gridAdapter.selectionListener!!
                val gridImagePath = gridItem.gridImagePath
                gridAdapter.counts[pos] as Int
                listener.onGridItemSelected(gridImagePath)
            }
        }
    }
}
