/*
 * Feeds each animated value from a ValueAnimator into a CircularProgressBar. Values that are not
 * Float are dropped. A Float goes to setProgress when the bar is not in indeterminate mode, and
 * otherwise to the bar's static helpers, along with a second value derived from it.
 */
package progress;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressBar progressBar;

    public ProgressAnimatorListener(CircularProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float progress;
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        Float progress2 = null;
        Object animatedValue = animation.getAnimatedValue();
        // Any non-Float value, such as an Integer from an int animator, becomes null here and the
        // update is skipped.
        if (!(animatedValue instanceof Float)) {
            animatedValue = null;
        }
        Float f = (Float) animatedValue;
        if (f != null) {
            progress = f.floatValue();
        } else {
            progress = null;
        }
        if (progress != null) {
            progress2 = Float.valueOf(progress.floatValue());
        }
        if (progress2 != null) {
            float progressFloat = progress2.floatValue();
            if (this.progressBar.getIndeterminateMode()) {
                CircularProgressBar.b(this.progressBar, progressFloat);
            } else {
                this.progressBar.setProgress(progressFloat);
            }
            if (this.progressBar.getIndeterminateMode()) {
                // The argument is the signed value scaled from 0 to 100 onto 360 degrees plus 270:
                // a value of 25 gives 25*360/100+270 = 360, or 180 when negated.
                CircularProgressBar.c(this.progressBar, ((this.progressBar.e(this.progressBar.A) ? progressFloat : -progressFloat) * 360) / 100.0f + 270.0F);
            }
        }
    }
}
