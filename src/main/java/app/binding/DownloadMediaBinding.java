/*
 * Binds the downloaded-media layout. Nine view ids map to slots 2–10, while slots 0 and 1 are read
 * as the root ConstraintLayout and a LinearLayout. The constructor passes seven slots to
 * DownloadMediaBaseBinding and binds the ad include in slot 2 only if it is present. It clears the
 * tags on slots 0 and 1 before storing itself on the view. dirtyFlags is set to 1 before l(); h()
 * reads it and f() zeroes it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class DownloadMediaBinding extends DownloadMediaBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.download_native, 2);
        viewIds.put(R.id.header_download, 3);
        viewIds.put(R.id.videos_layout, 4);
        viewIds.put(R.id.all_videos, 5);
        viewIds.put(R.id.videos_recyclerview, 6);
        viewIds.put(R.id.images_layout, 7);
        viewIds.put(R.id.all_images, 8);
        viewIds.put(R.id.images_recyclerview, 9);
        viewIds.put(R.id.no_media_layout, 10);
    }

    public DownloadMediaBinding(View v) {
        // 11 is one above the highest mapped slot, 10.
        this(v, ViewDataBinding.k(null, v, 11, viewIds));
    }

    private DownloadMediaBinding(View v, Object[] objArr) {
        // In slot terms the arguments run 8, 5, 7, 9, 10, 4, 6, which follows the base
        // constructor's parameter order and not the table.
        super(v, (TextView) objArr[8], (TextView) objArr[5], (LinearLayout) objArr[7], (RecyclerView) objArr[9], (LinearLayout) objArr[10], (LinearLayout) objArr[4], (RecyclerView) objArr[6]);
        this.dirtyFlags = -1;
        // Slot 2 is null when the layout has no ad include, and then MediumAdBinding.bind is
        // skipped.
        if (objArr[2] != null) {
            MediumAdBinding.bind((View) objArr[2]);
        }
        RelativeLayout b = (RelativeLayout) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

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
