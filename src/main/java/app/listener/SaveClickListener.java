package app.listener;

import android.view.View;

import app.downloads.SaveDialog;

/**
 * SaveDialog's save button (action 1): runs the dialog's callback, then closes the dialog.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final SaveDialog dialog;
    public final int action;

    public SaveClickListener(SaveDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        dialog.getCallback().onSave();
        dialog.dismiss();
    }
}
