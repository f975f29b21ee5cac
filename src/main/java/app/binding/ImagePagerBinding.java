/*
 * Binds a layout of a ViewPager2 inside a ConstraintLayout. Slot 1, the only VIEW_IDS entry,
 * becomes imagePager, and slot 0 becomes rootLayout. Construction clears the root's tag, stores
 * the binding on the root view and sets dirtyFlags to 1. f() resets the flag and h() tests it
 * under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import solmedor.story.reels.video.downloader.R;

public final class ImagePagerBinding extends ImagePagerBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.image_viewpager, 1);
    }

    public ImagePagerBinding(View view) {
        // Two slots: slot 0 for the root, which has no VIEW_IDS entry, and slot 1 for
        // image_viewpager.
        this(view, ViewDataBinding.k(null, view, 2, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private ImagePagerBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0],
                (ViewPager2) bindings[1]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        l();
    }


    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;

        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
