package app.callbacks;

import com.flask.colorpicker.OnColorSelectedListener;

import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

/**
 * Live preview while the picker wheel moves: applies the colour and remembers it.
 */
public final class SquareImageColorListener implements OnColorSelectedListener {
    public final SquareImageActivity activity;

    public SquareImageColorListener(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        activity.applyColor(color);
        activity.selectedColor = color;
    }
}
