/*
 * Binds a layout of sixteen identified views plus a root ConstraintLayout for a screen with post
 * and dp tabs. Thirteen slots are handed to InstagramBaseBinding and the medium ad include at slot
 * 1 is checked with MediumAdBinding.bind. The header, tab_layout and layout2 views are only cast.
 * The constructor then tags the root, sets the dirty flag and asks the framework for a binding
 * pass, which only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class InstagramBinding extends InstagramBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 16 plus root slot 0 account for the size 17 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instagram_native, 1);
        sViewsWithIds.put(R.id.header_instagram, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.post_tab_layout, 4);
        sViewsWithIds.put(R.id.select_post, 5);
        sViewsWithIds.put(R.id.dp_tab_layout, 6);
        sViewsWithIds.put(R.id.select_dp, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.post_layout, 9);
        sViewsWithIds.put(R.id.post_edittext, 10);
        sViewsWithIds.put(R.id.post_paste_btn, 11);
        sViewsWithIds.put(R.id.download_post, 12);
        sViewsWithIds.put(R.id.dp_layout, 13);
        sViewsWithIds.put(R.id.dp_edittext, 14);
        sViewsWithIds.put(R.id.dp_paste_btn, 15);
        sViewsWithIds.put(R.id.search_dp, 16);
    }

    public InstagramBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 17, sViewsWithIds));
    }

    private InstagramBinding(View view, Object[] bindings) {
        // The order must match InstagramBaseBinding's parameters: slot 12 download_post, 14
        // dp_edittext, 13 dp_layout, 15 dp_paste_btn, 6 dp_tab_layout, 0 root, 10 post_edittext, 9
        // post_layout, 11 post_paste_btn, 4 post_tab_layout, 16 search_dp, 7 select_dp and 5
        // select_post. For example, writing slot 10 where slot 14 belongs would still pass the
        // EditText cast but leave dpEditText pointing at the post field.
        super(view, (RelativeLayout) bindings[12], (EditText) bindings[14], (LinearLayout) bindings[13], (ImageView) bindings[15], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (EditText) bindings[10], (LinearLayout) bindings[9], (ImageView) bindings[11], (LinearLayout) bindings[4], (RelativeLayout) bindings[16], (ImageView) bindings[7], (ImageView) bindings[5]);
        // Views without a field of their own are still type-checked
        RelativeLayout headerInstagram = (RelativeLayout) bindings[2];
        // Skipped when the ad include is absent; otherwise a missing child throws
        // NullPointerException before the binding is tagged.
        if (bindings[1] != null) {
            MediumAdBinding.bind((View) bindings[1]);
        }
        RelativeLayout layout2 = (RelativeLayout) bindings[8];
        LinearLayout tabLayout = (LinearLayout) bindings[3];
        // rootLayout is slot 0, as stored by the base constructor. Its plain tag is cleared, while
        // the keyed dataBinding tag set next points at this binding.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
