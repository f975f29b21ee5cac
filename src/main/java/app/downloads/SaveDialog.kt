/*
 * Save/cancel dialog: onCreate inflates the layout, then wires save to SaveClickListener with code
 * 1 and cancel to ClickDispatcher with DEFAULT_VALUE, both holding this dialog.
 */
package app.downloads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import app.callback.ImageCallback
import app.listener.SaveClickListener
import solmedor.story.reels.video.downloader.R

class SaveDialog(activity: Activity, var callback: ImageCallback): Dialog(activity) {

    /**
     * Assigned in onCreate; reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cancelButton: TextView
    lateinit var saveButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_dialog)

        saveButton = findViewById(R.id.dialog_save)
        cancelButton = findViewById(R.id.dialog_cancel)

        saveButton.setOnClickListener(SaveClickListener(this, 1))
        cancelButton.setOnClickListener(ClickDispatcher(this, DEFAULT_VALUE))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
