/*
 * Binds a panorama result screen rooted in a ConstraintLayout. A static table gives twelve views
 * slots 1 to 12, and the constructor passes seven of them to PanoramaResultBaseBinding. It binds
 * the banner include when it is present, registers itself on the root under R.id.dataBinding, and
 * keeps a dirty flag that f() clears and h() reports.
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
import androidx.viewpager.widget.ViewPager;

import solmedor.story.reels.video.downloader.R;

public final class PanoramaResultBinding extends PanoramaResultBaseBinding  {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.panorama_banner, 1);
        viewIndexById.put(R.id.panorama_result_header, 2);
        viewIndexById.put(R.id.back_panorama_result, 3);
        viewIndexById.put(R.id.title_panorama_result, 4);
        viewIndexById.put(R.id.save, 5);
        viewIndexById.put(R.id.delete_images, 6);
        viewIndexById.put(R.id.count_layout, 7);
        viewIndexById.put(R.id.ll_count, 8);
        viewIndexById.put(R.id.count, 9);
        viewIndexById.put(R.id.image_layout, 10);
        viewIndexById.put(R.id.viewPager, 11);
        viewIndexById.put(R.id.dots_indicator, 12);
    }

    public PanoramaResultBinding(View root) {
        // 13 is one past the top index 12; slot 0 is the root.
        this(root, ViewDataBinding.k(null, root, 13, viewIndexById));
    }

    private PanoramaResultBinding(View root, Object[] values) {
        // Order to the base is back_panorama_result (3), count (9), delete_images (6),
        // image_layout (10), ll_count (8), save (5), viewPager (11). Moving one either breaks a
        // cast or wires a view to the wrong base field.
        super(root, (ImageView) values[3], (TextView) values[9], (TextView) values[6], (LinearLayout) values[10], (RelativeLayout) values[8], (TextView) values[5], (ViewPager) values[11]);
        // Only the banner slot is null-checked; the other slots are cast directly, so a missing
        // view becomes a null field.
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
