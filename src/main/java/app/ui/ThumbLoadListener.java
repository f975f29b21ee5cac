/*
 * Glide request listener tied to a single PreviewFrameAdapter.FrameViewHolder. It holds no other
 * state, and both of its result callbacks act only on that holder's progress view.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the progress indicator of the holder it was created with once the load ends, either way.
 */
public final class ThumbLoadListener implements RequestListener<Drawable> {

    public final PreviewFrameAdapter.FrameViewHolder frameViewHolder;

    public ThumbLoadListener(PreviewFrameAdapter.FrameViewHolder frameViewHolder1) {
        frameViewHolder = frameViewHolder1;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        frameViewHolder.progress.setVisibility(View.GONE);
        // Returning false leaves Glide to set the drawable on the target as usual; true would mean
        // this listener had handled it.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        frameViewHolder.progress.setVisibility(View.GONE);
        // Returning false here lets Glide go on with its normal failure handling, such as showing
        // an error drawable if one was set on the request.
        return false;
    }
}
