/*
 * Binds a layout whose root RelativeLayout holds one RecyclerView, which is passed to
 * RecyclerBaseBinding2. The constructor tags the root with this binding, sets the dirty flag and
 * requests a rebind; executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class RecyclerViewBinding extends RecyclerBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The recyler_view ID takes slot 1 and the root takes slot 0, hence the size 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyler_view, 1);
    }

    public RecyclerViewBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 2, sViewsWithIds));
    }

    private RecyclerViewBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
