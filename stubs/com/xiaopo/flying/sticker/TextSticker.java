// Stand-in for com.xiaopo.flying.sticker.TextSticker (JitPack only, not served): a text sticker laid
// out with a StaticLayout. Its fields and scaleTextSize/updateLayout carry the names the app calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private static final float MIN_TEXT_SIZE = 6f;
    private final Context context;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public String text;
    public float baseTextSize;
    private float maxTextSize;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSize = scaleTextSize(32f);
        paint.setTextSize(maxTextSize);
        baseTextSize = maxTextSize;
        text = "";
        updateLayout();
    }

    /** Converts a size in sp to pixels for this screen. */
    public float scaleTextSize(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void updateLayout() {
        String value = text == null ? "" : text;
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(value, paint)));
        layout = new StaticLayout(value, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    public TextSticker setText(String text) {
        this.text = text;
        updateLayout();
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        updateLayout();
        return this;
    }

    public TextSticker setMaxTextSize(float size) {
        maxTextSize = size;
        return this;
    }

    /** Starts at the maximum size and shrinks the text until one line fits the screen's width. */
    public TextSticker resizeText() {
        int available = context.getResources().getDisplayMetrics().widthPixels;
        float size = maxTextSize;
        paint.setTextSize(size);
        // This stub shrinks the text until it fits on one line across the screen's width; the
        // library shrinks it until its height fits the sticker's own bounds.
        while (size > MIN_TEXT_SIZE && Layout.getDesiredWidth(text == null ? "" : text, paint) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        baseTextSize = size;
        updateLayout();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // This stub's size follows the laid-out text; the library's text sticker takes its size
        // from its background drawable.
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }
}
