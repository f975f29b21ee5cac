package app.colorpicker;

/**
 * OK of the colour picker dialog: receives the picked colour.
 */
public interface ColorCallback {
    void onColorSelected(int color);
}
