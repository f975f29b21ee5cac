/*
 * Cancels the rating dialog and saves ratestring as later with ratecount 1, committing both in one
 * write.
 */
package app.downloads;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class RateLaterClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;

    public RateLaterClickListener(Dialog dialog, SharedPreferences.Editor editor) {
        this.dialog = dialog;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SharedPreferences.Editor editor = this.editor;
        dialog.cancel();
        editor.putString("ratestring", "later");
        // ratecount is set to 1, not raised, so every later click leaves it at 1.
        editor.putInt("ratecount", 1);
        editor.commit();
    }
}
