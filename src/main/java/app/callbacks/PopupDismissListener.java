package app.callbacks;

import android.widget.PopupWindow;

/**
 * Shared listener for the item popups; nothing has to happen when they close.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public static final PopupDismissListener instance = new PopupDismissListener();

    @Override
    public final void onDismiss() {
        // Nothing to do when the popup closes
    }
}
