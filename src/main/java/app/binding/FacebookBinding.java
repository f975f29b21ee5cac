/*
 * Binds a link-entry layout with twelve identified views plus a root ConstraintLayout. Nine slots
 * go positionally into FacebookBaseBinding's constructor, the medium ad include is validated
 * through MediumAdBinding.bind, and the remaining three views are only cast. Like the other
 * bindings here, it tags the root, marks itself dirty and requests a rebind; executeBindings has
 * nothing to bind and only clears the flag.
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

public final class FacebookBinding extends FacebookBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Indexes 1 to 12 plus root slot 0 give the size 13 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facebook_native, 1);
        sViewsWithIds.put(R.id.header_facebook, 2);
        sViewsWithIds.put(R.id.htu_facebook, 3);
        sViewsWithIds.put(R.id.downloads_facebook, 4);
        sViewsWithIds.put(R.id.link_layout, 5);
        sViewsWithIds.put(R.id.private_account, 6);
        sViewsWithIds.put(R.id.toggle, 7);
        sViewsWithIds.put(R.id.facebook_edittext, 8);
        sViewsWithIds.put(R.id.facebook_paste_btn, 9);
        sViewsWithIds.put(R.id.search_facebook, 10);
        sViewsWithIds.put(R.id.btn_open_facebook, 11);
        sViewsWithIds.put(R.id.btn_download, 12);
    }

    public FacebookBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 13, sViewsWithIds));
    }

    private FacebookBinding(View view, Object[] bindings) {
        // Arguments are positional: slot 12 is btn_download, 11 btn_open_facebook, 4
        // downloads_facebook, 8 the edit text, 9 the paste button, 3 htu_facebook, 0 the root, 6
        // private_account and 7 toggle. Two same-typed slots in swapped order would still compile
        // and pass the casts, so this order must match the base constructor.
        super(view, (RelativeLayout) bindings[12], (RelativeLayout) bindings[11], (ImageView) bindings[4], (EditText) bindings[8], (ImageView) bindings[9], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6], (ImageView) bindings[7]);
        // Skipped when the include is absent. When it is present, a missing adContainer,
        // layoutnotremovemedium or relative_medium throws NullPointerException during
        // construction.
        if (bindings[1] != null) {
            MediumAdBinding.bind((View) bindings[1]);
        }
        // Views without a field of their own are still type-checked
        RelativeLayout headerFacebook = (RelativeLayout) bindings[2];
        LinearLayout linkLayout = (LinearLayout) bindings[5];
        LinearLayout searchFacebook = (LinearLayout) bindings[10];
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
