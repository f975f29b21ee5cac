/*
 * Binds a favourite-captions screen rooted in a ConstraintLayout. The static id table fills slots
 * 1 to 5, and the constructor passes the back button, list and no-media layout (slots 3, 4 and 5)
 * to the base in that order. It binds the banner include in slot 1 only when it exists, then tags
 * the root with this binding and marks it dirty until f() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class FavouriteCaptionsBinding extends FavouriteCaptionsBaseBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.fav_caption_banner, 1);
        viewIndexById.put(R.id.header_favourite_captions, 2);
        viewIndexById.put(R.id.back_favourite_captions, 3);
        viewIndexById.put(R.id.favourite_caption_recyclerview, 4);
        viewIndexById.put(R.id.no_media_layout, 5);
    }

    public FavouriteCaptionsBinding(View root) {
        // 6 is one past the top index 5; slot 0 must be a ConstraintLayout or the cast in the
        // private constructor throws ClassCastException.
        this(root, ViewDataBinding.k(null, root, 6, viewIndexById));
    }

    private FavouriteCaptionsBinding(View root, Object[] values) {
        super(root, (ImageView) values[3], (RecyclerView) values[4], (LinearLayout) values[5]);
        if (values[1] != null) {
            BannerAdBinding.bind((View) values[1]);
        }
        ((ConstraintLayout) values[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
}
