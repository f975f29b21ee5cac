// Stand-in for com.flask.colorpicker.slider.AlphaSlider (QuadFlask colorpicker, JitPack only, not
// served): sets the picker's alpha.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;

public class AlphaSlider extends AbsCustomSlider {
    private ColorPickerView colorPicker;

    public AlphaSlider(Context context) {
        super(context);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public void setColor(int color) {
        value = Color.alpha(color) / 255f;
        super.setColor(color);
    }

    @Override
    protected int barColorAt(float position) {
        // The bar shows only the colour fading to transparent, whereas the library's slider draws
        // a checkerboard pattern beneath the fade.
        return (Math.round(position * 255) << 24) | (color & 0xFFFFFF);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }
}
