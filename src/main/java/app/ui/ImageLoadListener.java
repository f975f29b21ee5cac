package app.ui;

import android.graphics.drawable.Drawable;

public final class ImageLoadListener implements d4.f_2<Drawable> {
    public final PreviewAdapter.PreviewViewHolder holder;

    public ImageLoadListener(PreviewAdapter.PreviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void b(Object model, e4.g_2 target) {
        this.holder.progressBar.setVisibility(0);
    }

    @Override
    public final void a(Drawable resource, Object model, e4.g_2 target, m3.a_2 dataSource) {
        this.holder.progressBar.setVisibility(8);
    }
}
