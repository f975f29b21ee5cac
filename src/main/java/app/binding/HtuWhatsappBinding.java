/*
 * Binds a layout with a banner slot, a header, a back ImageView and a ScrollView. The back button
 * from slot 3 goes to ImageBaseBinding. The banner slot is bound with BannerAdBinding when
 * present, and slot 0's tag is cleared. The binding then stores itself on the root view and sets
 * dirtyFlags, which f() clears and h() tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class HtuWhatsappBinding extends ImageBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.whatsapp_banner, 1);
        VIEW_IDS.put(R.id.header_htu_whatsapp, 2);
        VIEW_IDS.put(R.id.back_htu_whatsapp, 3);
        VIEW_IDS.put(R.id.copy_link_scrollview, 4);
    }

    public HtuWhatsappBinding(View view) {
        // 5 is the highest VIEW_IDS value, 4, plus one. Slot 0 has no entry and is cast to
        // ConstraintLayout below.
        this(view, ViewDataBinding.k(null, view, 5, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private HtuWhatsappBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[3]);
        final ScrollView scrollView = (ScrollView) bindings[4];
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        // A null banner slot skips BannerAdBinding.bind, and construction continues.
        if (bindings[1] != null) {
            BannerAdBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Returns true for any non-zero value, so the 1 set in the constructor stays visible
            // until f() runs.
            return this.dirtyFlags != 0L;
        }
    }
}
