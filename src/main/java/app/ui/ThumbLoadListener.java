package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Tracks the progress indicator of the holder it was created with: b shows it and a hides it.
 */
public final class ThumbLoadListener implements d4.f_2<Drawable> {

    public final PreviewFrameAdapter.FrameViewHolder frameViewHolder;

    public ThumbLoadListener(PreviewFrameAdapter.FrameViewHolder frameViewHolder1) {
        frameViewHolder = frameViewHolder1;
    }

    @Override
    public final void a(Object resource, Object model, e4.g_2 target, m3.a_2 dataSource) {
        // GONE rather than INVISIBLE, so the indicator also gives up its layout space.
        frameViewHolder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void b(Object model, e4.g_2 target) {
        frameViewHolder.progress.setVisibility(View.VISIBLE);
    }
}
