/*
 * Binds the DP downloader layout by mapping five layout ids to slots 1 to 5. The back button and
 * root are kept as base-class fields, and the banner slot's contents are bound with
 * BannerAdBinding. The private constructor then clears the root's tag and registers itself on the
 * root view. Last, it sets the dirty flag that f() clears and h() tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class DpDownloaderBinding extends DpDownloaderBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.dp_downloader_banner, 1);
        VIEW_IDS.put(R.id.header_dp_downloader, 2);
        VIEW_IDS.put(R.id.back_dp_downloader, 3);
        VIEW_IDS.put(R.id.no_data, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    public DpDownloaderBinding(View view) {
        // 6 is the highest VIEW_IDS value, 5, plus one. Slot 0 is absent from VIEW_IDS and becomes
        // rootLayout.
        this(view, ViewDataBinding.k(null, view, 6, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private DpDownloaderBinding(View view, Object[] bindings) {
        super(view,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0]);

        // The banner slot may be null. In that case BannerAdBinding.bind is skipped and
        // construction continues without it.
        if (bindings[1] != null) {
            BannerAdBinding.bind((View) bindings[1]);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        TextView textView = (TextView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        // Slot 0 is the only slot with no VIEW_IDS entry, and it is the only view whose tag is
        // cleared here.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marked dirty under the same lock that f() and h() take, so h() returns true until f()
        // runs.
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
