/*
 * Cancels a dialog and then continues on the screen that owns it, chosen by the type code. Type 0
 * finishes the profile-picture display activity; any other type passes the panorama screen's
 * stored result to its handleResult. The activity must be of the class the type expects, because
 * it is cast without a check.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final AppCompatActivity activity;

    public DialogActionListener(Dialog dialog, AppCompatActivity activity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ActivityDPImageDisplay dpActivity = (ActivityDPImageDisplay) this.activity;
                this.dialog.cancel();
                dpActivity.finish();
                break;
            }
            default: {
                PanoramaResultActivity panoramaActivity = (PanoramaResultActivity) this.activity;
                this.dialog.cancel();
                panoramaActivity.handleResult(panoramaActivity.result);
                break;
            }
        }
    }
}
