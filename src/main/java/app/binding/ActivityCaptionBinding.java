/*
 * Collects the caption screen's views into fields. The public constructor passes the root, a slot
 * count and viewIds to the base class. The private one reads the returned array by slot, binds the
 * optional banner, tags the root with this binding and sets dirtyFlags to 1 before calling l().
 * f() and h() then clear and test that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import solmedor.story.reels.video.downloader.R;

/**
 * Caption library screen: back and favourites buttons, one tab per category and the caption list.
 */
public final class ActivityCaptionBinding extends ViewDataBinding {
    /**
     * Maps each view id to its array slot; slots 1 and 2 (banner and header) get no field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public final ImageView backButton;

    public final ImageView favouriteButton;

    public final TabLayout tabLayout;

    public final RecyclerView recyclerView;

    static {
        viewIds.put(R.id.caption_banner, 1);
        viewIds.put(R.id.header_caption, 2);
        viewIds.put(R.id.back_caption, 3);
        viewIds.put(R.id.fav_caption, 4);
        viewIds.put(R.id.tab_layout_caption, 5);
        viewIds.put(R.id.caption_recyclerview, 6);
    }

    public ActivityCaptionBinding(View v) {
        // 7 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 7, viewIds));
    }

    private ActivityCaptionBinding(View v, Object[] objArr) {
        super(null, v, 0);
        this.backButton = (ImageView) objArr[3];
        this.favouriteButton = (ImageView) objArr[4];
        this.tabLayout = (TabLayout) objArr[5];
        this.recyclerView = (RecyclerView) objArr[6];
        // -1 sets every bit; the locked write below replaces it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1;
        // The banner include is optional and is bound only when present.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        // Views without a field are still type-checked.
        RelativeLayout view2 = (RelativeLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared above, so code holding only the
        // root can get this binding back with getTag(R.id.dataBinding).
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
