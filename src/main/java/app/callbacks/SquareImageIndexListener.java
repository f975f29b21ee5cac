/*
 * Passes a picked color to the activity: it is applied first, then stored as selectedColor.
 */
package app.callbacks;

import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

import app.colorpicker.ColorPickerListener;

public final class SquareImageIndexListener implements ColorPickerListener {

    public final SquareImageActivity activity;

    public SquareImageIndexListener(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(int color) {
        // applyColor runs before the field is updated, so during that call selectedColor still
        // holds the previous color.
        this.activity.applyColor(color);
        this.activity.selectedColor = color;
    }
}
