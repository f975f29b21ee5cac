/*
 * Shared, stateless dismiss callback for the delete and share popups; dismissing triggers no
 * further action.
 */
package app.download2;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public  static final PopupDismissListener INSTANCE = new  PopupDismissListener();

    @Override
    public final void onDismiss() {
        int i = DownloadFragment.ZERO;
    }
}
