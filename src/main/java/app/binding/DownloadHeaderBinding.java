/*
 * Binds the download header layout. A static table maps seven view ids to slots 1–7, and slot 0 is
 * read as the ConstraintLayout root. The public constructor passes the result of
 * ViewDataBinding.k, indexed by those slots, to the private one. The private constructor hands
 * four slots to ImageRecyclerBaseBinding and stores itself on the given view under
 * R.id.dataBinding. dirtyFlags is shared by the constructor, f() and h(), and each of them writes
 * or reads it under the object's own lock.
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

public final class DownloadHeaderBinding extends ImageRecyclerBaseBinding {
    /**
     * Slot 0 is not in this table; the constructor casts it to the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.download_header, 1);
        viewIds.put(R.id.back_download, 2);
        viewIds.put(R.id.title_download, 3);
        viewIds.put(R.id.all_videos, 4);
        viewIds.put(R.id.videos_recyclerview, 5);
        viewIds.put(R.id.all_images, 6);
        viewIds.put(R.id.images_recyclerview, 7);
    }

    public DownloadHeaderBinding(View v) {
        // The count 8 is one above the highest slot (7). Every binding here keeps that rule, so
        // adding an id needs a larger count.
        this(v, ViewDataBinding.k(null, v, 8, viewIds));
    }

    private DownloadHeaderBinding(View v, Object[] objArr) {
        // Slot order is not argument order: slots 6, 4, 2 and 7 fill the base's TextView,
        // TextView, ImageView and RecyclerView parameters.
        super(v, (TextView) objArr[6], (TextView) objArr[4], (ImageView) objArr[2], (RecyclerView) objArr[7]);
        this.dirtyFlags = -1;
        RelativeLayout b = (RelativeLayout) objArr[1];
        TextView t = (TextView) objArr[3];
        RecyclerView r2 = (RecyclerView) objArr[5];
        ((ConstraintLayout) objArr[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before l() runs, so h() reports true until f() clears it.
            this.dirtyFlags = 1;
        }
        l();
    }

    /**
     * Clears every flag to 0, under the same lock as the constructor's write.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while any bit is set, for example 1 after construction; false once f() has run.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
