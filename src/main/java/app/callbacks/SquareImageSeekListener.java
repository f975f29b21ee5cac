/*
 * Drives the blur preview on the square-image screen from a seek bar. Each progress change either
 * restores the unblurred original bitmap or blurs it asynchronously into the same view. Only
 * progress changes do any work; the start and stop tracking callbacks just check their argument.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import jp.wasabeef.blurry.Blurry;

import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

public final class SquareImageSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SquareImageActivity activity;

    public SquareImageSeekListener(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Zero shows the original image, any other value blurs it with that radius
        if (progress == 0) {
            this.activity.getBinding().blurImageView.setImageBitmap(this.activity.originalBitmap);
            return;
        }
        // blurRadius is left unchanged when progress is 0, so it keeps the last non-zero value;
        // for example, sliding to 5 and then 0 leaves it at 5.
        this.activity.blurRadius = progress;

        Bitmap bitmap = this.activity.originalBitmap;
        // Sampling 1 blurs at full resolution, and async() means the blurred image appears after
        // this method returns.
        Blurry.with(this.activity).radius(this.activity.blurRadius).sampling(1).async().from(bitmap).into(this.activity.getBinding().blurImageView);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
