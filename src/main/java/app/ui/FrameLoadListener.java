package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Written from FeedAdapter, its only caller, like ImageLoadListener for PreviewAdapter: the row's
 * progress bar hides once the preview is shown, and also when it fails.
 */
public final class FrameLoadListener implements RequestListener<Drawable> {
    public final FeedAdapter.FrameViewHolder holder;

    public FrameLoadListener(FeedAdapter.FrameViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progress.setVisibility(View.GONE);
        return false;
    }
}
