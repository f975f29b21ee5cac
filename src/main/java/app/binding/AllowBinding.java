/*
 * Binds a layout whose root is a ConstraintLayout and whose R.id.allow view fills slot 1, which is
 * passed to the base; the constructor then registers the binding on the root and marks it dirty, a
 * state f() clears and h() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class AllowBinding extends AllowBaseBinding  {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Starts at -1 and is overwritten with 1 in the constructor; it is read and written only
     * inside synchronized blocks, because a long write is not atomic across threads without them.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.allow, 1);
    }

    public AllowBinding(View root) {
        // 2 is one past the highest index in viewIndexById, leaving slot 0 for the root.
        this(root, ViewDataBinding.k(null, root, 2, viewIndexById));
    }

    private AllowBinding(View root, Object[] values) {
        super(root, (TextView) values[1]);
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
