// Stand-in for com.flask.colorpicker.renderer.ColorWheelRenderer (QuadFlask colorpicker, JitPack
// only, not served): draws the colour wheel as rings of dots, density rings from centre to edge.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorWheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean flower;

    public ColorWheelRenderer(boolean flower) {
        this.flower = flower;
    }

    /**
     * Only draws the dots and records no colour circles for picking, unlike the library's
     * renderers, which keep a list of them.
     */
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, float alpha) {
        float step = radius / Math.max(1, density);
        for (int ring = 0; ring <= density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * ring));
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float hue = (float) Math.toDegrees(angle);
                paint.setColor(Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, r / radius, lightness}));
                float size = flower ? step * (0.3f + 0.5f * r / radius) : step / 2f;
                canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), size, paint);
            }
        }
    }
}
