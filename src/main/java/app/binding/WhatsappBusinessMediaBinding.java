/*
 * Binds a media layout with image and video tabs. VIEW_IDS maps twelve ids to slots 1 to 12. The
 * private constructor passes nine slots to WhatsappBusinessMediaBaseBinding, binds the banner slot
 * with BannerAdBinding when it is present and clears slot 0's tag. It then stores itself on the
 * root view and marks itself dirty. f() and h() clear and test that flag under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class WhatsappBusinessMediaBinding extends WhatsappBusinessMediaBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.whatsapp_business_banner, 1);
        VIEW_IDS.put(R.id.header_whatsapp, 2);
        VIEW_IDS.put(R.id.htu_whatsapp_business, 3);
        VIEW_IDS.put(R.id.downloads_whatsapp_business, 4);
        VIEW_IDS.put(R.id.tab_layout_whatsapp_business, 5);
        VIEW_IDS.put(R.id.images_tab_layout, 6);
        VIEW_IDS.put(R.id.select_images, 7);
        VIEW_IDS.put(R.id.videos_tab_layout, 8);
        VIEW_IDS.put(R.id.select_videos, 9);
        VIEW_IDS.put(R.id.images_whatsapp_business, 10);
        VIEW_IDS.put(R.id.videos_whatsapp_business, 11);
        VIEW_IDS.put(R.id.no_media_layout, 12);
    }

    public WhatsappBusinessMediaBinding(View view) {
        // 13 is the highest VIEW_IDS value, 12, plus one. Slot 0 has no VIEW_IDS entry and is cast
        // to ConstraintLayout below.
        this(view, ViewDataBinding.k(null, view, 13, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private WhatsappBusinessMediaBinding(View view, Object[] bindings) {
        // Superclass arguments come from slots 4, 3, 6, 10, 12, 7, 9, 8 and 11, in that order. So
        // downloads_whatsapp_business comes first and videos_whatsapp_business last. This order
        // must match the superclass constructor's parameters, several of which share a type.
        super(view, (ImageView) bindings[4],
                (ImageView) bindings[3],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[10],
                (LinearLayout) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[11]);
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        final LinearLayout linearLayout = (LinearLayout) bindings[5];
        // Skipped when the banner slot is null, so a layout without that view still binds.
        if (bindings[1] != null) {
            BannerAdBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores the binding on the root view under R.id.dataBinding, where getTag with that key
        // returns it.
        view.setTag(R.id.dataBinding, (Object) this);
        // Moves dirtyFlags from -1 to 1, under the same lock f() and h() take.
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
            return this.dirtyFlags != 0L;
        }
    }
}
