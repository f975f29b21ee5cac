/*
 * Binds the main layout: a root ConstraintLayout with a ViewPager2, a CoordinatorLayout bottom
 * area, a BottomAppBar, a BottomNavigationView and a FloatingActionButton. Four of the six slots
 * feed MainBaseBinding, and the other two are only cast. The constructor tags the root, marks a
 * pending pass and requests a rebind; executeBindings clears the flag without binding any values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solmedor.story.reels.video.downloader.R;

public final class MainActivityBinding extends MainBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Five IDs at slots 1 to 5 plus the root at slot 0 give the size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.bottomAppBar, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }

    public MainActivityBinding(View view) {
        this(view, ViewDataBinding.k(null, view, 6, sViewsWithIds));
    }

    private MainActivityBinding(View view, Object[] bindings) {
        // Slots 4, 5, 1 and 0 are passed in the order MainBaseBinding expects: navigation view,
        // fab, view pager, root. Any slot holding a different widget type fails its cast here.
        super(view, (BottomNavigationView) bindings[4], (FloatingActionButton) bindings[5], (ViewPager2) bindings[1], (ConstraintLayout) bindings[0]);
        // Views without a field of their own are still type-checked
        BottomAppBar bottomAppBar = (BottomAppBar) bindings[3];
        CoordinatorLayout bottomLayout = (CoordinatorLayout) bindings[2];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set to 1 so hasPendingBindings reports true until the scheduled pass runs
        // executeBindings.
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
