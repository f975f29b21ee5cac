/*
 * Binds a downloader layout of nine identified views plus a root ConstraintLayout, and hands the
 * back ImageView and the tv_viewImage TextView to DpDownloaderBaseBinding2. The constructor
 * type-checks the other views, validates the included banner through BannerAdBinding.bind, tags
 * the root and schedules one binding pass. The dirty flag is 1 after construction and 0 once
 * executeBindings runs, and that is all hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

import solmedor.story.reels.video.downloader.R;

public final class DpDownloaderBinding2 extends DpDownloaderBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The nine IDs fill slots 1 to 9 and slot 0 is the root, so the array size passed below is
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dp_downloader_image_banner, 1);
        sViewsWithIds.put(R.id.header_dp_downloader, 2);
        sViewsWithIds.put(R.id.back_dp_down, 3);
        sViewsWithIds.put(R.id.spin_kit, 4);
        sViewsWithIds.put(R.id.tvLoading, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
        sViewsWithIds.put(R.id.photo_view, 7);
        sViewsWithIds.put(R.id.a133, 8);
        sViewsWithIds.put(R.id.tv_viewImage, 9);
    }

    public DpDownloaderBinding2(View view) {
        this(view, ViewDataBinding.k(null, view, 10, sViewsWithIds));
    }

    private DpDownloaderBinding2(View view, Object[] bindings) {
        // Slot 3 is back_dp_down (an ImageView) and slot 9 is tv_viewImage (a TextView); passing
        // them in the other order would fail both casts at construction.
        super(view, (ImageView) bindings[3], (TextView) bindings[9]);
        // Views without a field of their own are still type-checked
        LinearLayout imageLayout = (LinearLayout) bindings[8];
        Button retryButton = (Button) bindings[6];
        // The banner slot may be null, and then the check is skipped. When it is present, any
        // missing banner child throws NullPointerException from here. The returned binding is not
        // kept.
        if (bindings[1] != null) {
            BannerAdBinding.bind((View) bindings[1]);
        }
        RelativeLayout headerDpDownloader = (RelativeLayout) bindings[2];
        PhotoView photoView = (PhotoView) bindings[7];
        LottieAnimationView spinKit = (LottieAnimationView) bindings[4];
        TextView loadingText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set to 1 so hasPendingBindings reports true until the scheduled executeBindings clears
        // it.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
