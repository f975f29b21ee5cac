/*
 * GradientDrawable subclass whose setColor passes the color straight to the superclass.
 */
package widget.indicator;

import android.graphics.drawable.GradientDrawable;

public final class SolidColorDrawable extends GradientDrawable {
    @Override // android.graphics.drawable.GradientDrawable, android.graphics.drawable.Drawable
    public final void setColor(int color) {
        super.setColor(color);
    }
}
