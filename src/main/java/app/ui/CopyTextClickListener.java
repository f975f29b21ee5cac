/*
 * Copies the text shown in a text view to the system clipboard on click. The
 * ClipboardDialogHolder's activity is used both to reach the clipboard service and to show a long
 * toast that repeats the copied text.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyTextClickListener implements View.OnClickListener {
    public final ClipboardDialogHolder holder;
    public final ClipboardDialogHolder.TextSource textSource;

    public CopyTextClickListener(ClipboardDialogHolder holder2, ClipboardDialogHolder.TextSource textSource2) {
        this.holder = holder2;
        this.textSource = textSource2;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) this.holder.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read when the click happens, not when the listener is built, so the view's
        // current contents are what gets copied.
        final String textToCopy = this.textSource.textView.getText().toString();
        final Activity activity = this.holder.activity;
        // The toast is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Copied to clipboard! Your copied text is " + textToCopy, Toast.LENGTH_LONG).show();
            }
        });
        ClipData clipData = ClipData.newPlainText("simple text", textToCopy);
        // If getSystemService returned null, the clip is not set; the toast above is still posted.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
    }
}
