/*
 * Binds the Htu layout. VIEW_IDS maps twenty-one ids to slots 4 to 24. The private constructor
 * casts fourteen slots into HtuBaseBinding's fields, binds three native ad slots with
 * AdContainerBinding and clears tags on slots 0 to 3. It then registers itself on the root view
 * and sets dirtyFlags to 1. f() resets the flag and h() reports whether it is set, both under the
 * lock on this.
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

public final class HtuBinding extends HtuBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.htu_post_native1, 4);
        VIEW_IDS.put(R.id.htu_post_native, 5);
        VIEW_IDS.put(R.id.htu_dp_native, 6);
        VIEW_IDS.put(R.id.header_htu, 7);
        VIEW_IDS.put(R.id.tab_layout1, 8);
        VIEW_IDS.put(R.id.post_btn, 9);
        VIEW_IDS.put(R.id.post_bg, 10);
        VIEW_IDS.put(R.id.post_text, 11);
        VIEW_IDS.put(R.id.dp_btn, 12);
        VIEW_IDS.put(R.id.dp_bg, 13);
        VIEW_IDS.put(R.id.dp_text, 14);
        VIEW_IDS.put(R.id.post_scroll, 15);
        VIEW_IDS.put(R.id.copy_link_scrollview, 16);
        VIEW_IDS.put(R.id.copy_link_btn, 17);
        VIEW_IDS.put(R.id.copy_link_bg, 18);
        VIEW_IDS.put(R.id.copy_link_text, 19);
        VIEW_IDS.put(R.id.share_via_btn, 20);
        VIEW_IDS.put(R.id.share_via_bg, 21);
        VIEW_IDS.put(R.id.share_via_text, 22);
        VIEW_IDS.put(R.id.dp_scroll, 23);
        VIEW_IDS.put(R.id.dp_scrollview, 24);
    }

    public HtuBinding(View view) {
        // 25 is the highest VIEW_IDS value, 24, plus one. Slots 0 to 3 have no VIEW_IDS entry.
        // Slot 0 is cast to ConstraintLayout, while slots 1, 2 and 3 become htuContainer,
        // postContainer and copyLinkContainer.
        this(view, ViewDataBinding.k(null, view, 25, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private HtuBinding(View view, Object[] bindings) {
        // Base order maps to slots 1, 13, 12, 3, 23, 14, 10, 9, 2, 15, 11, 20, 21, 24. dp_scroll (23) is cast
        // to LinearLayout, while dp_scrollview (24) is the ScrollView.
        super(view,
                (LinearLayout) bindings[1],
                (ImageView) bindings[13],
                (RelativeLayout) bindings[12],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[23],
                (TextView) bindings[14],
                (ImageView) bindings[10],
                (RelativeLayout) bindings[9],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[15],
                (TextView) bindings[11],
                (RelativeLayout) bindings[20],
                (ImageView) bindings[21],
                (ScrollView) bindings[24]);
        ImageView imageView = (ImageView) bindings[18];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[17];
        ScrollView scrollView = (ScrollView) bindings[16];
        TextView textView = (TextView) bindings[19];
        ScrollView scrollView2 = (ScrollView) bindings[24];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[7];
        // All three native slots share AdContainerBinding and are bound in the order 6, 5, 4. Each is
        // skipped when its slot is null.
        if (bindings[6] != null) {
            AdContainerBinding.bind((View) bindings[6]);
        }
        if (bindings[5] != null) {
            AdContainerBinding.bind((View) bindings[5]);
        }
        if (bindings[4] != null) {
            AdContainerBinding.bind((View) bindings[4]);
        }
        ImageView imageView2 = (ImageView) bindings[21];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[20];
        TextView textView2 = (TextView) bindings[22];
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        // These four tag clears cover exactly slots 1, 3, 0 and 2, the slots absent from VIEW_IDS.
        // Tags on slots 4 to 24 are left as they are.
        htuContainer.setTag(null);
        copyLinkContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        postContainer.setTag(null);
        // Registers the binding on the root view under R.id.dataBinding, so it can be recovered
        // from the view with getTag.
        view.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 under the lock shared with f() and h().
        synchronized (this) {
            dirtyFlags = 1;
        }
        l();
    }


    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any non-zero dirtyFlags value, and false only once f() has set it to 0.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
