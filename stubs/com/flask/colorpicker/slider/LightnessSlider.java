// Stand-in for com.flask.colorpicker.slider.LightnessSlider (QuadFlask colorpicker, JitPack only,
// not served): sets the picker's lightness.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.Utils;

public class LightnessSlider extends AbsCustomSlider {
    private ColorPickerView colorPicker;

    public LightnessSlider(Context context) {
        super(context);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public void setColor(int color) {
        value = Utils.lightnessOfColor(color);
        super.setColor(color);
    }

    @Override
    protected int barColorAt(float position) {
        return Utils.colorAtLightness(color, position);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
