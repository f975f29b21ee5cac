/*
 * Binds the splash screen with only its root. No id map is given and one slot is asked for, so
 * slot 0 holds just the root, which becomes rootLayout. The root is then tagged with this binding
 * and marked dirty, and f() and h() clear and test that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

/**
 * Binding for activity_splash. Only the root is used, as rootLayout (slot 0).
 */
public final class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Null because no view besides the root needs a slot.
     */
    public static final SparseIntArray viewIndexById = null;
    public long dirtyFlags = -1L;

    public final View rootLayout;

    public ActivitySplashBinding(View root) {
        this(root, ViewDataBinding.k(null, root, 1, viewIndexById));
    }

    private ActivitySplashBinding(View root, Object[] values) {
        super(null, root, 0);
        this.rootLayout = (View) values[0];
        this.rootLayout.setTag(null);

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
