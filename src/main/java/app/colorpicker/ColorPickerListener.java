package app.colorpicker;

/**
 * A colour picked from a palette or picker.
 */
public interface ColorPickerListener {
    void onColorPicked(int color);
}
