/*
 * Stores each color reported by the slider as the activity's selectedColor; this listener applies
 * it to no view.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

import java.util.Objects;

import app.colorslider.ColorSliderListener;

public final class SquareImageProgressListener implements ColorSliderListener {

    public final SquareImageActivity activity;

    public SquareImageProgressListener(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorChanged(int color) {
        SquareImageActivity activity = this.activity;
        activity.selectedColor = color;
        // A null activity would already fail at the assignment above, before this check.
        Objects.requireNonNull(activity);
    }
}
