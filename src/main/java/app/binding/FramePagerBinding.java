/*
 * Binds a tabbed pager screen that carries a banner ad. Five ids fill slots 1–5 and slot 0 is the
 * ConstraintLayout root. The back image, tab strip and pager in slots 3, 4 and 5 go to
 * TabPagerBaseBinding. The constructor binds the banner include only when it is present, clears
 * the root's tag and stores itself under R.id.dataBinding. It sets dirtyFlags to 1 before calling
 * l().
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

public final class FramePagerBinding extends TabPagerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.frame_banner, 1);
        viewIds.put(R.id.frame_header, 2);
        viewIds.put(R.id.back_frame, 3);
        viewIds.put(R.id.tab_layout_crate_dp, 4);
        viewIds.put(R.id.viewPager, 5);
    }

    public FramePagerBinding(View v) {
        // 6 is one above the highest slot, 5.
        this(v, ViewDataBinding.k(null, v, 6, viewIds));
    }

    private FramePagerBinding(View v, Object[] objArr) {
        super(v, (ImageView) objArr[3], (TabLayout) objArr[4], (ViewPager) objArr[5]);
        this.dirtyFlags = -1;
        // Slot 1 is null when the layout lacks the banner include, and BannerAdBinding.bind is
        // then skipped.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        RelativeLayout b = (RelativeLayout) objArr[2];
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

    /**
     * True until f() zeroes the flags set in the constructor.
     */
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
