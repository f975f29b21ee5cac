/*
 * Binds a RelativeLayout-rooted layout whose R.id.recyler_view list fills slot 1 and is handed to
 * RecyclerFragmentBaseBinding. The constructor clears the root's tag, stores itself on the root
 * under R.id.dataBinding and marks itself dirty. f() clears that flag and h() reports whether it
 * is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class RecyclerListBinding extends RecyclerFragmentBaseBinding  {

    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.recyler_view, 1);
    }

    public RecyclerListBinding(View root) {
        // 2 is one past the single index, 1; slot 0 must be a RelativeLayout or the cast throws
        // ClassCastException.
        this(root, ViewDataBinding.k(null, root, 2, viewIndexById));
    }

    private RecyclerListBinding(View root, Object[] values) {
        super(root, (RecyclerView) values[1]);
        ((RelativeLayout) values[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
