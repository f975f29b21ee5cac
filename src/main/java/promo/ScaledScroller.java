/*
 * Scroller that multiplies every requested scroll duration by speedFactor, so 250 ms at factor 2.0
 * becomes 500 ms.
 */
package promo;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScaledScroller extends Scroller {
    public double speedFactor = 1.0;


    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates: 333 ms at 0.5 gives 166, not 167.
        super.startScroll(startX, startY, dx, dy, (int) (duration * speedFactor));
    }
}
