/*
 * Assembles an AlertDialog around a ColorPickerView held in a vertical LinearLayout. The
 * constructor builds the layout, the picker and the dialog builder, with five empty presets.
 * Callers then set the public flags and presets and attach buttons through builder. create then
 * adds the optional lightness slider, alpha slider and hex edit field below the picker, gives them
 * the chosen preset color, links them to the picker and returns the dialog. findPresetIndex and
 * getPresetColor decide which preset is the starting color, falling back to white.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import solmedor.story.reels.video.downloader.R;

import com.flask.colorpicker.Utils;

public final class ColorPickerDialogBuilder {
    public boolean showLightness = true;
    public boolean showAlpha = true;
    public boolean showBorder = true;
    public boolean showEdit = false;
    public int sliderMargin = 0;
    public int marginTop = 0;

    /**
     * Five slots, all null after construction; callers fill slots from index 0 to set starting
     * colors.
     */
    public Integer[] presets = null;

    public androidx.appcompat.app.AlertDialog.Builder builder;
    public LinearLayout layout;

    public EditText colorEdit;

    public ColorPickerView colorPicker;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;

    public ColorPickerDialogBuilder(Context context, int themeResId) {
        presets = new Integer[]{null, null, null, null, null};
        sliderMargin = dimenToPx(context, R.dimen.default_slider_margin);
        marginTop = dimenToPx(context, R.dimen.default_margin_top);
        builder = new androidx.appcompat.app.AlertDialog.Builder(context, themeResId);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The sides use the slider margin and only the top gets marginTop, so the picker and the
        // sliders added later share the same horizontal inset.
        layout.setPadding(sliderMargin, marginTop, sliderMargin, 0);

        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        // Height 0 with weight 1 lets the picker take whatever vertical space the fixed-height
        // sliders and the edit field leave.
        pickerParams.weight = 1f;
        colorPicker = new ColorPickerView(context);
        layout.addView(colorPicker, pickerParams);

        builder.setView(layout);
    }

    public static int dimenToPx(Context context, int dimenResId){
        // Adding 0.5 before the cast rounds the pixel size to the nearest whole number: 15.6
        // becomes 16 and 15.4 becomes 15.
        return (int)(context.getResources().getDimension(dimenResId) + 0.5f);
    }

    /**
     * Reads presets and the show flags when called, so they must be set beforehand; each call adds
     * new slider and edit views to the same layout.
     */
    public final androidx.appcompat.app.AlertDialog create() {
        Context context = builder.getContext();
        ColorPickerView picker = colorPicker;
        Integer[] colors = presets;
        int presetIndex = findPresetIndex(colors);
        // Hand the presets and the selected preset index to the picker, then apply its initial color
        picker.k = colors;
        picker.l = presetIndex;
        Integer initialColor = colors[presetIndex];
        // With no preset filled, the index is 0 and that slot is null, so the picker starts at
        // white.
        picker.d(initialColor == null ? Color.WHITE : initialColor, true);
        colorPicker.setShowBorder(showBorder);

        if (showLightness) {
            LinearLayout.LayoutParams lightnessSliderParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dimenToPx(context,R.dimen.default_slider_height));
            lightnessSlider = new LightnessSlider(context);
            lightnessSlider.setLayoutParams(lightnessSliderParams);
            layout.addView(lightnessSlider);
            colorPicker.setLightnessSlider(lightnessSlider);
            // Each slider is handed to the picker and then given the same starting color the
            // picker received.
            lightnessSlider.setColor(getPresetColor(presets));
            lightnessSlider.setShowBorder(showBorder);
        }
        if (showAlpha) {
            LinearLayout.LayoutParams alphaSliderParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dimenToPx(context,R.dimen.default_slider_height));
            alphaSlider = new AlphaSlider(context);
            alphaSlider.setLayoutParams(alphaSliderParams);
            layout.addView(alphaSlider);
            colorPicker.setAlphaSlider(alphaSlider);
            alphaSlider.setColor(getPresetColor(presets));
            alphaSlider.setShowBorder(showBorder);
        }
        if (showEdit) {
            LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            colorEdit = (EditText)View.inflate(context, R.layout.color_edit, null);
            colorEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
            colorEdit.setSingleLine();
            colorEdit.setVisibility(View.GONE);
            // The limit follows showAlpha, the same flag passed to getHexString for the starting
            // text below: 9 characters with alpha, 7 without.
            int maxLength = showAlpha ? 9 : 7;
            // This replaces the filter set three lines above, so upper-casing is kept only because
            // AllCaps is listed again.
            colorEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)});
            layout.addView(colorEdit, editParams);
            colorEdit.setText(Utils.getHexString(getPresetColor(presets), showAlpha));
            colorPicker.setColorEdit(colorEdit);
        }

        return builder.create();
    }


    public final int getPresetColor(Integer[] colors) {
        Integer presetIndex = findPresetIndex(colors);
        // Falls back to white when the chosen slot is empty, as it is when no preset was set.
        return (presetIndex == null || colors[presetIndex] == null) ? Color.WHITE : colors[presetIndex];
    }

    /**
     * Counts the leading non-null slots and returns half that count, rounded down: one filled slot
     * gives 0, three give 1, all five give 2, none gives 0. Whenever any slot is filled, the
     * result is below the count, so it points at a set color.
     */
    public final Integer findPresetIndex(Integer[] colors) {
        int i;
        for (i = 0; i < colors.length; i++) {
            if (colors[i] == null) {
                break;
            }
        }
        return i / 2;
    }
}
