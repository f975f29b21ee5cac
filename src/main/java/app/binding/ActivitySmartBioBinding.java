/*
 * Holds the smart bio screen's views. The public constructor passes the root, 6 slots and viewIds
 * to the base class. The private one casts slots 3 to 5 into the back button, tab layout and
 * pager, binds the banner if present, stores this binding as the root's keyed tag and sets
 * dirtyFlags to 1 before calling l(). f() and h() clear and test that flag under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import solmedor.story.reels.video.downloader.R;

/**
 * Smart bio screen: back button, the six bio tabs and their pager.
 */
public final class ActivitySmartBioBinding extends ViewDataBinding {
    /**
     * View id to slot; slot 0 is the root, and the banner (1) and header (2) get no field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public final ImageView backButton;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    static {
        viewIds.put(R.id.smart_bio_banner, 1);
        viewIds.put(R.id.header_smart_bio, 2);
        viewIds.put(R.id.back_smart_bio, 3);
        viewIds.put(R.id.tab_layout_smart_bio, 4);
        viewIds.put(R.id.viewpager_smart_bio, 5);
    }

    public ActivitySmartBioBinding(View v) {
        // 6 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 6, viewIds));
    }

    private ActivitySmartBioBinding(View v, Object[] objArr) {
        super(null, v, 0);
        this.backButton = (ImageView) objArr[3];
        this.tabLayout = (TabLayout) objArr[4];
        this.viewPager = (ViewPager) objArr[5];
        // -1 sets every bit; the locked write below leaves 1 before the constructor returns.
        this.dirtyFlags = -1;
        // The banner include is optional and is bound only when present.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        // Views without a field are still type-checked.
        RelativeLayout view2 = (RelativeLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Keyed tag, apart from the plain tag cleared above, so the root view alone is enough to
        // get this binding back with getTag(R.id.dataBinding).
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
