/*
 * Holds the saved hashtag sets screen's views. The public constructor passes the root, 6 slots and
 * viewIds to the base class. The private one casts slots 3 to 5 into the back button, the
 * empty-state layout and the list, binds the banner if present, tags the root with this binding
 * and sets dirtyFlags to 1 before calling l(). f() and h() clear and test the flag under the
 * instance lock.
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

/**
 * Saved hashtag sets screen: back button, the empty state and the list.
 */
public final class ActivityHashtagCollectionBinding extends ViewDataBinding {
    /**
     * View id to slot; slot 0 is the root, and slots 1 and 2 (banner and header) get no field.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public final ImageView backButton;

    public final LinearLayout empty;

    public final RecyclerView recyclerView;

    static {
        viewIds.put(R.id.collection_banner, 1);
        viewIds.put(R.id.header_hashtag_collection, 2);
        viewIds.put(R.id.back_hashtag_collection, 3);
        viewIds.put(R.id.empty, 4);
        viewIds.put(R.id.collection_recyclerview, 5);
    }

    public ActivityHashtagCollectionBinding(View v) {
        // 6 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 6, viewIds));
    }

    private ActivityHashtagCollectionBinding(View v, Object[] objArr) {
        super(null, v, 0);
        this.backButton = (ImageView) objArr[3];
        this.empty = (LinearLayout) objArr[4];
        this.recyclerView = (RecyclerView) objArr[5];
        // All bits are set here, then replaced by 1 under the lock below before construction
        // finishes.
        this.dirtyFlags = -1;
        // The banner include is optional and is bound only when present.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        // Views without a field are still type-checked.
        RelativeLayout view2 = (RelativeLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Keyed tag, separate from the plain tag set to null above, so the binding can be fetched
        // from the root view with getTag(R.id.dataBinding).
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
            return this.dirtyFlags != 0;
        }
    }
}
