/*
 * Binds the download-selection layout through a fixed slot table. VIEW_IDS maps five layout ids to
 * slots 1 to 5. The public constructor passes the root view and a slot count to ViewDataBinding.k
 * and hands the resulting array to the private constructor. That constructor casts the slots into
 * the base class fields, clears the root's tag, stores itself on the root view and marks itself
 * dirty. f() and h() then clear and test that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class DownloadSelectBinding extends DownloadSelectBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 in the constructor. f() sets it to 0, and h() reports whether
     * it is non-zero.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.download_select_header, 1);
        VIEW_IDS.put(R.id.back_select, 2);
        VIEW_IDS.put(R.id.title_download_select, 3);
        VIEW_IDS.put(R.id.recyclerview, 4);
        VIEW_IDS.put(R.id.no_media_layout, 5);
    }

    public DownloadSelectBinding(View view) {
        // 6 is one more than the highest VIEW_IDS value, 5. Slot 0 has no VIEW_IDS entry and is
        // cast to the root ConstraintLayout below.
        this(view, ViewDataBinding.k(null, view, 6, VIEW_IDS));
    }

    // bindings holds the mapped views, indexed as in VIEW_IDS
    private DownloadSelectBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[2],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[4],
                (TextView) bindings[3]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get it back with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    /**
     * Clears the flag under the same lock the constructor and h() use.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
