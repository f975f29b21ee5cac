package app.colorslider;

/**
 * A colour slider moved to a new colour.
 */
public interface ColorSliderListener {
    void onColorChanged(int color);
}
