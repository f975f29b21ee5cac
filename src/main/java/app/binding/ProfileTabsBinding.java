/*
 * Binds a profile screen made of a header include, tabs and a pager. Four ids fill slots 1–4, and
 * slot 0 is the ConstraintLayout root. Unlike the other bindings it passes only the view to
 * ViewBindingBase. When the header include is present, it confirms that four views exist inside it
 * and throws if one is absent. It then clears the root's tag, stores itself on the view and sets
 * dirtyFlags to 1 for h() and f().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import solmedor.story.reels.video.downloader.R;

import views.ViewFinder;

public final class ProfileTabsBinding extends ViewBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.head, 1);
        viewIds.put(R.id.RLTab, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.viewpager, 4);
    }

    public ProfileTabsBinding(View v) {
        this(v, ViewDataBinding.k(null, v, 5, viewIds));
    }

    private ProfileTabsBinding(View v, Object[] objArr) {
        super(v);
        this.dirtyFlags = -1;
        RelativeLayout b = (RelativeLayout) objArr[2];
        // If the header include is absent from the layout, the check is skipped entirely.
        if (objArr[1] != null) {
            View head = (View) objArr[1];
            // Throws ClassCastException if the header's root is not a RelativeLayout.
            RelativeLayout headRoot = (RelativeLayout) head;
            // The included header must contain all of these views
            int missingId = R.id.im_back;
            check: {
                if ((ImageView) ViewFinder.findChildViewById(head, R.id.im_back) != null) {
                    missingId = R.id.imHeadImage;
                    if ((CircleImageView) ViewFinder.findChildViewById(head, R.id.imHeadImage) != null) {
                        missingId = R.id.tvHeadName;
                        if ((TextView) ViewFinder.findChildViewById(head, R.id.tvHeadName) != null) {
                            missingId = R.id.tvHeadUserName;
                            if ((TextView) ViewFinder.findChildViewById(head, R.id.tvHeadUserName) != null) {
                                // All four views were found, so the throw below is skipped.
                                break check;
                            }
                        }
                    }
                }
                // Converts the failing id into its resource name for the exception message.
                String resourceName = head.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        TabLayout t = (TabLayout) objArr[3];
        ViewPager v2 = (ViewPager) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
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
