/*
 * View click handler that forwards each click to HomeFragment.openBusinessStatusesFolder, passing
 * the Dialog and HomeFragment captured at construction.
 */
package app.download2;

import android.app.Dialog;
import android.view.View;

public final class DialogOkListener implements View.OnClickListener {

    public final Dialog dialog;

    public final HomeFragment fragment;

    public DialogOkListener(Dialog  dialog, HomeFragment  homeFragment) {
        this. dialog =  dialog;
        this. fragment =  homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.openBusinessStatusesFolder(this.dialog, this.fragment);
    }
}
