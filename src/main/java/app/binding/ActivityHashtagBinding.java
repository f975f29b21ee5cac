/*
 * Holds the hashtag search screen's views. The public constructor passes the root, 17 slots and
 * viewIds to the base class. The private one casts slots 3 to 16 into fourteen fields, binds the
 * banner if present, clears the root layout's plain tag, stores this binding as the root's keyed
 * tag and sets dirtyFlags to 1 before calling l(). f() resets the flag and h() tests it, both
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

/**
 * Hashtag search screen: keyword field, search button, the hint, loading, empty and result states, and the action buttons.
 */
public final class ActivityHashtagBinding extends ViewDataBinding {
    /**
     * Slots must stay unique and below the count given to the base class. Adding a view means a
     * new id here, a higher count and a matching field cast.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public final ImageView backButton;

    public final ImageView collectionButton;

    public final EditText etKeyword;

    public final ImageView searchButton;

    public final TextView hintView;

    public final ProgressBar loadingView;

    public final TextView emptyView;

    public final LinearLayout resultsView;

    public final RecyclerView recyclerView;

    public final LinearLayout actionsView;

    public final TextView randomButton;

    public final TextView clearButton;

    public final TextView copyButton;

    public final TextView saveButton;

    static {
        viewIds.put(R.id.hashtag_banner, 1);
        viewIds.put(R.id.header_hashtag, 2);
        viewIds.put(R.id.back_hashtag, 3);
        viewIds.put(R.id.hashtag_collection, 4);
        viewIds.put(R.id.et_keyword, 5);
        viewIds.put(R.id.search_hashtag, 6);
        viewIds.put(R.id.hint_view, 7);
        viewIds.put(R.id.loading_view, 8);
        viewIds.put(R.id.empty_view, 9);
        viewIds.put(R.id.results_view, 10);
        viewIds.put(R.id.hashtag_recyclerview, 11);
        viewIds.put(R.id.actions_view, 12);
        viewIds.put(R.id.random_hashtag, 13);
        viewIds.put(R.id.clear_hashtag, 14);
        viewIds.put(R.id.copy_hashtag, 15);
        viewIds.put(R.id.save_hashtag, 16);
    }

    public ActivityHashtagBinding(View v) {
        // 17 slots: the root at 0 plus the ids above.
        this(v, ViewDataBinding.k(null, v, 17, viewIds));
    }

    private ActivityHashtagBinding(View v, Object[] objArr) {
        super(null, v, 0);
        // Slots 3 to 16 map one to one, in order, onto the fourteen fields, from back_hashtag to
        // save_hashtag.
        this.backButton = (ImageView) objArr[3];
        this.collectionButton = (ImageView) objArr[4];
        this.etKeyword = (EditText) objArr[5];
        this.searchButton = (ImageView) objArr[6];
        this.hintView = (TextView) objArr[7];
        this.loadingView = (ProgressBar) objArr[8];
        this.emptyView = (TextView) objArr[9];
        this.resultsView = (LinearLayout) objArr[10];
        this.recyclerView = (RecyclerView) objArr[11];
        this.actionsView = (LinearLayout) objArr[12];
        this.randomButton = (TextView) objArr[13];
        this.clearButton = (TextView) objArr[14];
        this.copyButton = (TextView) objArr[15];
        this.saveButton = (TextView) objArr[16];
        // -1 sets every bit; the locked write of 1 below overwrites it before the constructor
        // ends.
        this.dirtyFlags = -1;
        // The banner include is optional and is bound only when present.
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        // Views without a field are still type-checked.
        RelativeLayout view2 = (RelativeLayout) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stored under R.id.dataBinding, so code holding only the root view can get this binding
        // back with getTag.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    /**
     * Resets every flag to 0 under the same lock the constructor and h() take, so a later h() sees
     * the reset.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True until f() runs, since the constructor leaves 1 in dirtyFlags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
