/*
 * Binds a downloads layout with image and video tabs: ten identified views plus a root
 * ConstraintLayout. Seven slots go to WhatsappDownloadBaseBinding: the two tab layouts, their two
 * select images, the two RecyclerViews and no_media_layout. The banner include is checked with
 * BannerAdBinding.bind, and the header and tab strip are only cast. Construction ends with the
 * root tagged, the flag at 1 and a rebind requested.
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

public final class WhatsappDownloadBinding extends WhatsappDownloadBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 10 plus root slot 0 give the size 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatsapp_banner, 1);
        sViewsWithIds.put(R.id.header_whatsapp_download, 2);
        sViewsWithIds.put(R.id.tab_layout_whatsapp, 3);
        sViewsWithIds.put(R.id.images_tab_layout_download, 4);
        sViewsWithIds.put(R.id.select_images_download, 5);
        sViewsWithIds.put(R.id.videos_tab_layout_download, 6);
        sViewsWithIds.put(R.id.select_videos_download, 7);
        sViewsWithIds.put(R.id.images_whatsapp_download, 8);
        sViewsWithIds.put(R.id.videos_whatsapp_download, 9);
        sViewsWithIds.put(R.id.no_media_layout, 10);
    }

    public WhatsappDownloadBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 11, sViewsWithIds));
    }

    private WhatsappDownloadBinding(View view, Object[] bindings) {
        // Positional order for the base is slot 4 images tab, 8 images list, 10 no_media_layout, 5
        // and 7 the select images, 6 videos tab and 9 videos list. Slots 8 and 9 are both
        // RecyclerViews, so swapping them passes the casts but mixes up the two lists.
        super(view, (LinearLayout) bindings[4], (RecyclerView) bindings[8], (LinearLayout) bindings[10], (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[9]);
        // Views without a field of their own are still type-checked
        RelativeLayout headerWhatsappDownload = (RelativeLayout) bindings[2];
        LinearLayout tabLayoutWhatsapp = (LinearLayout) bindings[3];
        // When the banner include is present, a missing adContainer, container, contentccc or
        // relative_banner stops construction with NullPointerException.
        if (bindings[1] != null) {
            BannerAdBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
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
