/*
 * Binds activity_browse: the constructor gathers two views into an array indexed through
 * viewIndexById, keeps slot 1 as the back button, marks itself dirty with flag 1 and then calls
 * l(). f() clears the flags and h() reports whether any remain, both under this instance's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

/**
 * Binding for activity_browse. Only the back button (slot 1) is a field; BrowseActivity finds the
 * other views by id.
 */
public final class ActivityBrowseBinding extends ViewDataBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public final ImageView actionButton;

    static {
        viewIndexById.put(R.id.back_browse, 1);
    }

    public ActivityBrowseBinding(View root) {
        // The 2 sizes the view array: slot 0, cast to ConstraintLayout below, and slot 1 from the
        // static map.
        this(root, ViewDataBinding.k(null, root, 2, viewIndexById));
    }

    private ActivityBrowseBinding(View root, Object[] values) {
        super(null, root, 0);
        this.actionButton = (ImageView) values[1];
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
