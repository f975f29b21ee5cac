/*
 * Binds a display layout that has a root ConstraintLayout and four identified child views, and
 * passes the back ImageView to its base class. There are no binding expressions: the dirty-flag
 * field only records whether a binding pass has run since construction. The constructor sets the
 * flag, tags the root with this binding and requests a rebind; executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import solmedor.story.reels.video.downloader.R;

public final class DpDisplayBinding extends ImageBaseBinding2 {

    /**
     * Maps four view IDs to slots 1 to 4, and the constructor reads slot 0 as the root. That gives
     * the size 5 passed below.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 initializer is replaced by 1 in the constructor body; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_dp_display, 1);
        sViewsWithIds.put(R.id.back_dp_display, 2);
        sViewsWithIds.put(R.id.photo_view, 3);
        sViewsWithIds.put(R.id.tv_viewImage, 4);
    }

    public DpDisplayBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 5, sViewsWithIds));
    }

    private DpDisplayBinding(View view, Object[] bindings) {
        // Only slot 2, the back_dp_display ImageView, goes to the base constructor.
        super(view, (ImageView) bindings[2]);
        // Views without a field of their own are still type-checked
        RelativeLayout headerDpDisplay = (RelativeLayout) bindings[1];
        PhotoView photoView = (PhotoView) bindings[3];
        TextView viewImageText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be fetched
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // Flag reads and writes happen under the binding's own lock, as they also do in
        // executeBindings and hasPendingBindings.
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
