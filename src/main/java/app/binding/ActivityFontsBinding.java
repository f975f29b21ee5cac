/*
 * Wires the fancy fonts screen. The public constructor passes the root, 11 slots and viewIds to
 * the base class. The private one hands slots 3 to 10 to the parent constructor, binds the
 * optional banner, tags the root and sets dirtyFlags to 1 before calling l(). f() resets the flag
 * and h() reports it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import solmedor.story.reels.video.downloader.R;

/**
 * Fancy fonts screen. Slots 3 to 10 fill FontsBinding.
 */
public final class ActivityFontsBinding extends FontsBinding {
    /**
     * View id to slot; these numbers must match the indices read in the private constructor, or
     * the wrong view is passed on, and a cast throws ClassCastException when the types differ.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.fonts_banner, 1);
        viewIds.put(R.id.header_fonts, 2);
        viewIds.put(R.id.back_fonts, 3);
        viewIds.put(R.id.first_tab, 4);
        viewIds.put(R.id.iv_first_tab, 5);
        viewIds.put(R.id.tv_first_tab, 6);
        viewIds.put(R.id.second_tab, 7);
        viewIds.put(R.id.iv_second_tab, 8);
        viewIds.put(R.id.tv_second_tab, 9);
        viewIds.put(R.id.fonts_viewpager, 10);
    }

    public ActivityFontsBinding(View v) {
        // 11 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 11, viewIds));
    }

    private ActivityFontsBinding(View v, Object[] objArr) {
        // Arguments follow slot order: back_fonts at slot 3 comes first and fonts_viewpager at
        // slot 10 comes last.
        super(v, (ImageView) objArr[3], (RelativeLayout) objArr[4], (ImageView) objArr[5], (TextView) objArr[6], (RelativeLayout) objArr[7], (ImageView) objArr[8], (TextView) objArr[9], (ViewPager2) objArr[10]);
        this.dirtyFlags = -1;
        // The banner include is optional and is bound only when present.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        // Views without a field are still type-checked.
        RelativeLayout view2 = (RelativeLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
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
