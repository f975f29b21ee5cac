package app.callbacks;

import app.colorpicker.ColorCallback;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

/**
 * OK of the square screen's colour picker: applies the colour and remembers it.
 */
public final class SquareImageColorCallback implements ColorCallback {
    public final SquareImageActivity activity;

    public SquareImageColorCallback(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        activity.applyColor(color);
        activity.selectedColor = color;
    }
}
