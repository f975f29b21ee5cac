/*
 * Binds the share-link screen, which holds two ad includes. Thirteen ids fill slots 3–15, and
 * slots 0–2 are read as the root ConstraintLayout and two LinearLayouts that the table does not
 * name. The constructor gives nine slots to ShareLinkBaseBinding and binds each ad include only if
 * it is present. It clears the tags on the root and on the base's firstLayout and secondLayout,
 * then stores itself on the view and sets dirtyFlags to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class ShareLinkBinding extends ShareLinkBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.htu_post_native, 3);
        viewIds.put(R.id.htu_copy_native, 4);
        viewIds.put(R.id.header_htu_facebook, 5);
        viewIds.put(R.id.back_htu_facebook, 6);
        viewIds.put(R.id.tab_layout1, 7);
        viewIds.put(R.id.copy_link_btn, 8);
        viewIds.put(R.id.copy_link_text, 9);
        viewIds.put(R.id.share_via_btn, 10);
        viewIds.put(R.id.share_via_text, 11);
        viewIds.put(R.id.copy_scroll, 12);
        viewIds.put(R.id.copy_link_scrollview, 13);
        viewIds.put(R.id.share_via_scroll, 14);
        viewIds.put(R.id.share_via_scrollview, 15);
    }

    public ShareLinkBinding(View v) {
        // 16 is one above the highest slot, 15.
        this(v, ViewDataBinding.k(null, v, 16, viewIds));
    }

    private ShareLinkBinding(View v, Object[] objArr) {
        // Slots 1 and 2 reach the base as LinearLayouts even though viewIds has no entry for them.
        super(v, (ImageView) objArr[6], (RelativeLayout) objArr[8], (TextView) objArr[9], (LinearLayout) objArr[1], (LinearLayout) objArr[12], (LinearLayout) objArr[2], (RelativeLayout) objArr[10], (ScrollView) objArr[15], (TextView) objArr[11]);
        this.dirtyFlags = -1;
        // Slot 4 is bound before slot 3, and each include is skipped when its slot is null.
        if (objArr[4] != null) {
            AdContainerBinding.bind((View) objArr[4]);
        }
        if (objArr[3] != null) {
            AdContainerBinding.bind((View) objArr[3]);
        }
        RelativeLayout b = (RelativeLayout) objArr[5];
        ScrollView s = (ScrollView) objArr[13];
        LinearLayout l = (LinearLayout) objArr[14];
        LinearLayout l2 = (LinearLayout) objArr[7];
        // firstLayout and secondLayout are base-class fields, so they are only usable here after
        // super has returned.
        this.firstLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.secondLayout.setTag(null);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
