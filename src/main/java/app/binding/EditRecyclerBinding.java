/*
 * Binds a layout holding one text field and one list under a LinearLayout root. Two ids map to
 * slots 1 and 2, and the constructor passes those slots to EditRecyclerBaseBinding. It then clears
 * the root's tag, stores itself on the view and sets dirtyFlags to 1, which h() reports and f()
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class EditRecyclerBinding extends EditRecyclerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.edit_text_FF, 1);
        viewIds.put(R.id.recycle_view_FF, 2);
    }

    public EditRecyclerBinding(View v) {
        // Count 3 covers slot 0, the root, plus the two mapped slots 1 and 2.
        this(v, ViewDataBinding.k(null, v, 3, viewIds));
    }

    private EditRecyclerBinding(View v, Object[] objArr) {
        super(v, (EditText) objArr[1], (RecyclerView) objArr[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    /**
     * Resets dirtyFlags to 0 under the object's lock.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
