/*
 * Animation property named width that lets a dynamic-animation spring or fling drive the pixel
 * width of the WormDotsIndicator's view j. setValue writes the animated value into that view's
 * layout width and requests a layout; getValue reads the width back as a float. The object passed
 * in is only checked for null, since the view changed is always j, and both methods throw
 * NullPointerException when j is null.
 */
package widget.indicator;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorWidthProperty extends FloatPropertyCompat {
    public final WormDotsIndicator indicator;

    public IndicatorWidthProperty(WormDotsIndicator wormDotsIndicator) {
        super("width");
        this.indicator = wormDotsIndicator;
    }

    @Override
    public final void setValue(Object obj, float value) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "object");
        View wormView = this.indicator.j;
        if (wormView != null) {
            // The cast truncates toward zero, so 12.9f sets a width of 12 pixels; the new width
            // takes effect only after the requestLayout below.
            wormView.getLayoutParams().width = (int) value;
            View currentWormView = this.indicator.j;
            if (currentWormView != null) {
                currentWormView.requestLayout();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public final float getValue(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "object");
        View wormView = this.indicator.j;
        if (wormView != null) {
            return (float) wormView.getLayoutParams().width;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
