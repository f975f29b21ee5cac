/*
 * Click handler for one grid cell that makes cells be picked in a fixed order. A tap is accepted
 * only when the cell's number in adapter.counts equals the shared GridAdapter.selectionCount,
 * which then moves up by one. A tap out of order opens a full-screen dialog that shows the
 * expected number and the tapped one, and hands the choice to ActionClickListener or
 * ItemActionListener. Nothing happens without a selection listener, and only a toast appears when
 * the Instagram package is absent.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.callbacks.ItemActionListener
import app.listeners.ActionClickListener
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.TMGridItem

class GridItemClickListener(
    val adapter: GridAdapter,
    val position: Int,
    val gridItem: TMGridItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val pos = position
        val item = gridItem
        if (adapter.selectionListener == null) return

        val context: Context = adapter.activity
        var instagramInstalled = false
        // getApplicationInfo throws NameNotFoundException for a missing package, which leaves the
        // flag false.
        try {
            context.packageManager.getApplicationInfo("com.instagram.android", 0)
            instagramInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (!instagramInstalled) {
            adapter.activity.runOnUiThread {
                Toast.makeText(
                    adapter.activity, 
                    "Instagram is not installed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }

        // selectionCount belongs to GridAdapter itself, so every listener reads and advances one
        // counter. Example: with selectionCount 2, tapping the cell whose count is 2 selects it
        // and sets the counter to 3, while tapping the cell with count 4 opens the dialog.
        if ((adapter.counts[pos] as Int) == GridAdapter.selectionCount) {
            GridAdapter.selectionCount++
            (adapter.files[pos] as TMGridItem).isChecked = true
            adapter.selectionListener!!.onGridItemSelected(
                item.getGridImagePath(),
            )
            return
        }

        val dialog = Dialog(adapter.activity, R.style.full_screen_dialog)
        dialog.setContentView(R.layout.dialog_validation_share)

        val txtOne = dialog.findViewById<TextView>(R.id.txt_one)
        // The first line names the number expected next, which is the current selectionCount.
        txtOne.text = adapter.activity.resources.getString(R.string.postnote) + " " +
                "${GridAdapter.selectionCount} " +
                adapter.activity.resources.getString(R.string.postnote1)

        val txtTwo = dialog.findViewById<TextView>(R.id.txt_two)
        // The second line names the tapped cell's own count, followed by a question mark.
        txtTwo.text = adapter.activity.resources.getString(R.string.postnote2) + " " +
                "${adapter.counts[pos] as Int}" + "?"

        dialog.show()

        dialog.findViewById<TextView>(R.id.txt_cancel).setOnClickListener(
            ActionClickListener(dialog, 5),
        )
        // Continue passes this cell's dialog, adapter, item and position on to ItemActionListener.
        dialog.findViewById<TextView>(R.id.txt_continue).setOnClickListener(
            ItemActionListener(dialog, adapter, item, pos, 1),
        )
    }
}
