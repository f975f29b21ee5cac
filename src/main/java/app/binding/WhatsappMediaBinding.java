/*
 * Binds a media layout with image and video tabs. Its ids include whatsapp_banner, images_whatsapp
 * and videos_whatsapp in place of the business variants. Twelve VIEW_IDS entries fill slots 1 to
 * 12, and nine slots go to WhatsappMediaBaseBinding. The banner slot is bound with BannerAdBinding
 * when present, and slot 0's tag is cleared. The binding then registers itself on the root view
 * and sets dirtyFlags for f() and h().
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

public final class WhatsappMediaBinding extends WhatsappMediaBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.whatsapp_banner, 1);
        VIEW_IDS.put(R.id.header_whatsapp, 2);
        VIEW_IDS.put(R.id.htu_whatsapp, 3);
        VIEW_IDS.put(R.id.downloads_whatsapp, 4);
        VIEW_IDS.put(R.id.tab_layout_whatsapp, 5);
        VIEW_IDS.put(R.id.images_tab_layout, 6);
        VIEW_IDS.put(R.id.select_images, 7);
        VIEW_IDS.put(R.id.videos_tab_layout, 8);
        VIEW_IDS.put(R.id.select_videos, 9);
        VIEW_IDS.put(R.id.images_whatsapp, 10);
        VIEW_IDS.put(R.id.videos_whatsapp, 11);
        VIEW_IDS.put(R.id.no_media_layout, 12);
    }

    public WhatsappMediaBinding(View view) {
        // 13 is the highest VIEW_IDS value, 12, plus one. Slot 0 has no entry and becomes the root
        // ConstraintLayout.
        this(view, ViewDataBinding.k(null, view, 13, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private WhatsappMediaBinding(View view, Object[] bindings) {
        // The slot order is 4, 3, 6, 10, 12, 7, 9, 8, 11: downloads_whatsapp, htu_whatsapp,
        // images_tab_layout, images_whatsapp, no_media_layout, select_images, select_videos,
        // videos_tab_layout, videos_whatsapp.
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
        // A null banner slot skips BannerAdBinding.bind, and the rest of the constructor still
        // runs.
        if (bindings[1] != null) {
            BannerAdBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // Set to 1 under the lock shared with f() and h(), so h() returns true until f() clears
        // it.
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
