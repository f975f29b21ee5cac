/*
 * Binds the home layout. VIEW_IDS maps eighteen layout ids to slots 3 to 20. The private
 * constructor casts sixteen slots into HomeBaseBinding's fields, binds the two native ad slots and
 * clears the tags of slots 0 to 2. It then stores itself on the root view and sets dirtyFlags. f()
 * resets that flag and h() reads it, both under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class HomeBinding extends HomeBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.home_native, 3);
        VIEW_IDS.put(R.id.main_native, 4);
        VIEW_IDS.put(R.id.header_home, 5);
        VIEW_IDS.put(R.id.settings, 6);
        VIEW_IDS.put(R.id.text_video_downloaders, 7);
        VIEW_IDS.put(R.id.insta_btn, 8);
        VIEW_IDS.put(R.id.facebook_btn, 9);
        VIEW_IDS.put(R.id.whatsapp_btn, 10);
        VIEW_IDS.put(R.id.text_explore_tool, 11);
        VIEW_IDS.put(R.id.caption_btn, 12);
        VIEW_IDS.put(R.id.hashtags_btn, 13);
        VIEW_IDS.put(R.id.shadow_btn, 14);
        VIEW_IDS.put(R.id.smart_bio_btn, 15);
        VIEW_IDS.put(R.id.create_dp_btn, 16);
        VIEW_IDS.put(R.id.highlight_btn, 17);
        VIEW_IDS.put(R.id.fonts_btn, 18);
        VIEW_IDS.put(R.id.grid_btn, 19);
        VIEW_IDS.put(R.id.panorama_btn, 20);
    }

    public HomeBinding(View view) {
        // 21 is the highest VIEW_IDS value, 20, plus one. Slots 0, 1 and 2 have no VIEW_IDS entry;
        // they become rootLayout, headerContainer and bannerContainer.
        this(view, ViewDataBinding.k(null, view, 21, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private HomeBinding(View view, Object[] bindings) {
        // The casts follow HomeBaseBinding's parameter order, not slot order. For example, the
        // first argument, captionButton, comes from slot 12 (caption_btn), and the third,
        // facebookButton, comes from slot 9 (facebook_btn). Slots 5, 7 and 11 are read separately
        // below.
        super(view,
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[16],
                (ImageView) bindings[9],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[17],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[20],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[15],
                (ImageView) bindings[10]);
        RelativeLayout headerLayout = (RelativeLayout) bindings[5];
        // The two native slots use different binders: slot 3 goes to AdContainerBinding and slot 4 to
        // MediumAdBinding. Each is skipped when its slot is null.
        if (bindings[3] != null) {
            AdContainerBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            MediumAdBinding.bind((View) bindings[4]);
        }
        TextView exploreToolText = (TextView) bindings[11];
        TextView videoDownloadersText = (TextView) bindings[7];
        // The three views whose tags are cleared are exactly the three slots missing from
        // VIEW_IDS.
        rootLayout.setTag(null);
        headerContainer.setTag(null);
        bannerContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // dirtyFlags goes from its initial -1 to 1 here, so h() returns true until f() sets it to
        // 0.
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
     * Reports any non-zero flag as true; reading under the lock on this keeps it consistent with
     * writes in f() and the constructor.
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
