/*
 * Holds the grid split result screen's views. The public constructor passes the root, 7 slots and
 * viewIds to the base class. The private one casts slots 3 to 6 into the four fields, binds the
 * banner only if its slot is filled, tags the root with this binding and sets dirtyFlags to 1
 * before calling l(). f() and h() clear and test that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

/**
 * Grid split result screen: back, save and delete buttons and the tile list.
 */
public final class ActivityGridResultBinding extends ViewDataBinding {
    /**
     * View id to array slot; the banner (1) and header (2) have no field, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public final ImageView backButton;

    public final TextView saveButton;

    public final TextView deleteButton;

    public final RecyclerView recyclerView;

    static {
        viewIds.put(R.id.grid_banner, 1);
        viewIds.put(R.id.header_grid_result, 2);
        viewIds.put(R.id.back_grid_result, 3);
        viewIds.put(R.id.save, 4);
        viewIds.put(R.id.delete_images, 5);
        viewIds.put(R.id.grid_recyclerview, 6);
    }

    public ActivityGridResultBinding(View v) {
        // 7 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 7, viewIds));
    }

    private ActivityGridResultBinding(View v, Object[] objArr) {
        super(null, v, 0);
        // Each cast must match the view's real type in the layout; changing a widget type there
        // without changing the cast here throws ClassCastException when the binding is built.
        this.backButton = (ImageView) objArr[3];
        this.saveButton = (TextView) objArr[4];
        this.deleteButton = (TextView) objArr[5];
        this.recyclerView = (RecyclerView) objArr[6];
        this.dirtyFlags = -1;
        // The banner include is optional and is bound only when present.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        // Views without a field are still type-checked.
        RelativeLayout view2 = (RelativeLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // A keyed tag, apart from the plain tag cleared above, so the binding can be read back
        // from the root with getTag(R.id.dataBinding).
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
