// Stand-in for com.flask.colorpicker.slider.AbsCustomSlider (QuadFlask colorpicker, JitPack only,
// not served): a horizontal bar whose handle position (0..1) is set by touch.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class AbsCustomSlider extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float value = 1f;
    protected int color = Color.WHITE;
    protected boolean showBorder;

    public AbsCustomSlider(Context context) {
        super(context);
    }

    public AbsCustomSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int barColorAt(float position);

    protected abstract void onValueChanged(float value);

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = Math.max(1, getWidth());
        for (int x = 0; x < w; x += 4) {
            paint.setColor(barColorAt((float) x / w));
            canvas.drawRect(x, getHeight() / 3f, x + 4, getHeight() * 2 / 3f, paint);
        }
        paint.setColor(showBorder ? Color.DKGRAY : barColorAt(value));
        canvas.drawCircle(value * w, getHeight() / 2f, getHeight() / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        value = getWidth() <= 0 ? value : Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        onValueChanged(value);
        invalidate();
        return true;
    }
}
