/*
 * Handles the dialog's positive button: on click it reads the picker's selected color from the
 * given ColorPickerDialogBuilder and passes it to the ColorCallback. The picker is read at click
 * time, so the callback gets the color showing when OK is pressed.
 */
package app.colorpicker;

import android.content.DialogInterface;

public final class ColorPickerOkListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder dialogBuilder;
    public final ColorCallback callback;

    public ColorPickerOkListener(ColorPickerDialogBuilder dialogBuilder, ColorCallback callback) {
        this.dialogBuilder = dialogBuilder;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ColorPickerDialogBuilder builder=dialogBuilder;
        ColorCallback colorCallback=callback;
        int selectedColor = builder.colorPicker.getSelectedColor();
        builder.colorPicker.getAllColors();
        colorCallback.onColorSelected(selectedColor);
    }
}
