/*
 * Routes clicks by kind, with target cast to the activity that the kind expects. Kind 2 only
 * starts the how-to screen. Kind 4 reads the clipboard, keeps only text that looks like an
 * Instagram link, and reports the outcome in a colored snackbar. Any other kind does nothing.
 */
package com.facebook.login;

import android.content.Intent;
import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.HowToUseFacebookActivity;
import android.content.ClipData;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

/**
 * Merged click lambdas; the kind picks the screen's handler. Kind 2: FacebookActivity's how-to
 * icon opens HowToUseFacebookActivity.
 * Kind 4: InstagramActivity's profile field paste button puts the clipboard's Instagram link into the profile field (the twin of PasteClickListener kind 3 for the link field).
 */
public final class h_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                FacebookActivity activity = (FacebookActivity) this.target;
                activity.startActivity(new Intent(activity, HowToUseFacebookActivity.class));
                return;
            }
            case 4: {
                InstagramActivity activity = (InstagramActivity) this.target;
                // The field is cleared first, so each failed paste leaves it empty rather than
                // holding the previous link.
                activity.getBinding().postEditText.setText("");
                // A missing clip or a clip with zero items both give null text, which ends in the
                // red no-text snackbar.
                ClipData clip = activity.clipboardManager.hasPrimaryClip() ? activity.clipboardManager.getPrimaryClip() : null;
                CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
                if (text == null) {
                    activity.showSnackbar(activity.getString(R.string.nopastedtext), activity.getResources().getColor(R.color.red));
                    return;
                }
                String string = text.toString();
                // "http" is matched without regard to case, but "instagram.com" must appear in
                // lower case.
                if (string.toLowerCase().contains("http") && string.contains("instagram.com")) {
                    activity.getBinding().postEditText.setText(string.substring(kotlin.text.StringsKt.indexOf(string, "http", 0, true)));
                    activity.showSnackbar(activity.getString(R.string.validlink), activity.getResources().getColor(R.color.green));
                } else {
                    // Text lacking either mark is rejected and the field stays empty from the
                    // clear above.
                    activity.showSnackbar(activity.getString(R.string.notinstagram), activity.getResources().getColor(R.color.red));
                }
                return;
            }
            default:
                return;
        }
    }
}
