// Stand-in for com.flask.colorpicker.builder.ColorWheelRendererBuilder (QuadFlask colorpicker,
// JitPack only, not served).
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {
    }

    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        // One renderer class serves both wheel types through a flag, unlike the library, which
        // returns separate simple and flower renderer classes.
        return new ColorWheelRenderer(wheelType == ColorPickerView.WHEEL_TYPE.FLOWER);
    }
}
