/*
 * Shared, stateless dialog button handler whose only effect is cancelling the dialog it was
 * clicked in.
 */
package app.download2;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public  static final CancelDialogListener  INSTANCE = new  CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = HomeFragment.defaultRequestCode;
        dialogInterface.cancel();
    }
}
