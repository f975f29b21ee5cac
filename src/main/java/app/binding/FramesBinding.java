/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView. The RecyclerView from slot
 * 1 goes to RecyclerBaseBinding, and the root from slot 0 is kept here as rootLayout. Construction
 * clears the root's tag, stores the binding on the view and sets dirtyFlags to 1. f() clears that
 * flag and h() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class FramesBinding extends RecyclerBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.framesRecyclerView, 1);
    }

    public FramesBinding(View view) {
        // 2 covers slot 0, the FrameLayout root with no VIEW_IDS entry, and slot 1, the only
        // VIEW_IDS entry.
        this(view, ViewDataBinding.k(null, view, 2, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private FramesBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
