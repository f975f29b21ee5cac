/*
 * Applies a color picked in an AmbilWarnaDialog to SetFrameActivity's frame image; cancelling
 * keeps the current color.
 */
package app.callbacks;

import android.graphics.LightingColorFilter;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;
import yuku.ambilwarna.AmbilWarnaDialog;

public final class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final SetFrameActivity activity;

    public ColorPickListener(SetFrameActivity setFrameActivity) {
        activity = setFrameActivity;
    }

    @Override
    public final void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public final void onOk(AmbilWarnaDialog dialog, int color) {
        // The filter below reads colorMain back from the activity, so this assignment has to come
        // first.
        activity.colorMain = color;
        ImageView imageView = this.activity.frameView;
        Intrinsics.checkNotNull(imageView);
        // LightingColorFilter(-1, color) multiplies each RGB channel by 0xFF, leaving it
        // unchanged, and then adds the chosen color, clamping at 255. Dark pixels therefore take
        // on the color, and white pixels stay white.
        imageView.setColorFilter(new LightingColorFilter(-1, this.activity.colorMain));
    }
}
