/*
 * Handles the submit tap on a feedback dialog, using four views that are fixed at construction. If
 * the text field is empty, it shakes the layout and leaves the dialog open. Otherwise it cancels
 * the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Animation shakeAnimation;
    public final EditText editText;
    public final Dialog dialog;
    public final LinearLayout layout;

    public FeedbackClickListener(EditText editText, LinearLayout linearLayout, Animation animation, Dialog dialog) {
        this.editText = editText;
        this.layout = linearLayout;
        this.shakeAnimation = animation;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText et1 = this.editText;
        LinearLayout ll1 = this.layout;
        Animation animShake = this.shakeAnimation;
        Dialog feedbackdialog = this.dialog;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(et1, "$et1");
        Intrinsics.checkNotNullParameter(ll1, "$ll1");
        Intrinsics.checkNotNullParameter(animShake, "$animShake");
        Intrinsics.checkNotNullParameter(feedbackdialog, "$feedbackdialog");
        // Only an exactly empty string counts as empty. Text made of spaces passes this check and
        // closes the dialog.
        if (Intrinsics.areEqual(et1.getText().toString(), "")) {
            ll1.startAnimation(animShake);
            return;
        }
        // The dialog is cancelled rather than dismissed, so any cancel listener on it also fires.
        // The entered text is not read or sent anywhere here.
        feedbackdialog.cancel();
    }
}
