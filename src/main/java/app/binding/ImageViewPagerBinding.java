/*
 * Binds a layout whose root ConstraintLayout holds one ViewPager2, and passes both views to
 * ViewPagerBaseBinding. The constructor tags the root with this binding, sets the dirty flag to 1
 * and requests a rebind; executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import solmedor.story.reels.video.downloader.R;

public final class ImageViewPagerBinding extends ViewPagerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // One ID at slot 1 plus the root at slot 0 gives the array size 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_viewpager, 1);
    }

    public ImageViewPagerBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 2, sViewsWithIds));
    }

    private ImageViewPagerBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (ViewPager2) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings sets the flag to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
