/*
 * Closes the given dialog when a view is clicked. Flag 0 cancels it and any other flag dismisses
 * it.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int flag;
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int i) {
        this.flag = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // cancel() also notifies the dialog's cancel listener before dismissing, while dismiss()
        // closes it without that notification.
        switch (this.flag) {
            case 0:
                this.dialog.cancel();
                break;
            default:
                this.dialog.dismiss();
                break;
        }

    }
}
