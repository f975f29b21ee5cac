// Stand-in for com.xiaopo.flying.sticker.DrawableSticker (JitPack only, not served): a drawable
// sticker at the drawable's own size.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // A null or sizeless drawable gives 200 in this stub; the library returns the drawable's
        // intrinsic width unchanged.
        return drawable == null || drawable.getIntrinsicWidth() <= 0 ? 200 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null || drawable.getIntrinsicHeight() <= 0 ? 200 : drawable.getIntrinsicHeight();
    }
}
