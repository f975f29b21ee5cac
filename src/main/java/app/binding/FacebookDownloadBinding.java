/*
 * Binds a download screen rooted in a ConstraintLayout. The static table gives the banner, header,
 * list and no-media views slots 1 to 4. The constructor hands slots 3 and 4 to the base, binds the
 * banner include when it is present, and registers itself on the root under R.id.dataBinding. It
 * also sets a dirty flag that f() clears and h() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

public final class FacebookDownloadBinding extends FacebookDownloadBaseBinding  {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.caption_banner, 1);
        viewIndexById.put(R.id.header_facebook_download, 2);
        viewIndexById.put(R.id.facebook_download, 3);
        viewIndexById.put(R.id.no_media_layout, 4);
    }

    public FacebookDownloadBinding(View root) {
        this(root, ViewDataBinding.k(null, root, 5, viewIndexById));
    }

    private FacebookDownloadBinding(View root, Object[] values) {
        super(root, (RecyclerView) values[3], (LinearLayout) values[4]);
        // Only the banner slot is null-checked; a null in slot 3 or 4 simply leaves a null field
        // in the base.
        if (values[1] != null) {
            BannerAdBinding.bind((View) values[1]);
        }
        ((ConstraintLayout) values[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
}
