/*
 * Binds the decoration page, where slot 1 holds an EditText and slot 2 a RecyclerView, both passed
 * to the parent in that order, while slot 0 is the root LinearLayout whose tag is cleared. After
 * tagging the view with this binding, the constructor sets one dirty flag and calls l(). f()
 * resets the flags to zero and h() tests them, both synchronized on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

/**
 * Decoration page of the fonts screen: the text field at slot 1 and the list at slot 2.
 */
public final class FragmentDecorationBinding extends EditRecyclerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.edit_text_decoration, 1);
        viewIds.put(R.id.recycle_view_decoration, 2);
    }

    public FragmentDecorationBinding(View v) {
        // 3 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 3, viewIds));
    }

    private FragmentDecorationBinding(View v, Object[] objArr) {
        super(v, (EditText) objArr[1], (RecyclerView) objArr[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Taken under the same lock as f() and h(), which read and write this field.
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
