/*
 * Binds the third girl bio layout from a two-slot array: the root RelativeLayout at 0, whose tag
 * is cleared, and the RecyclerView at 1, which goes to the parent. The constructor then tags the
 * view with this binding, sets one dirty flag and calls l(). f() and h() clear and test that flag,
 * both synchronized on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

/**
 * Third girl bio page: the root RelativeLayout at slot 0 and the list at slot 1.
 */
public final class FragmentBio3GirlBinding extends BioLayoutBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.recyler_view, 1);
    }

    public FragmentBio3GirlBinding(View v) {
        // 2 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 2, viewIds));
    }

    private FragmentBio3GirlBinding(View v, Object[] objArr) {
        super(v, (RecyclerView) objArr[1]);
        // -1 sets every bit first; the locked block then leaves only bit 1 set, which h() reports
        // until f() runs.
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
