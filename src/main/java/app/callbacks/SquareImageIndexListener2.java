/*
 * Forwards each colour picked in the colour-picker adapter to the square-image screen, which
 * applies it; the listener holds only a reference to that screen.
 */
package app.callbacks;

import app.ui.ColorPickerAdapter;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

public final class SquareImageIndexListener2 implements ColorPickerAdapter.OnColorSelectedListener {
    public final SquareImageActivity activity;

    public SquareImageIndexListener2(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(int i) {
        activity.applyColor(i);
    }
}
