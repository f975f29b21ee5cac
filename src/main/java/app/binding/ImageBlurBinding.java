/*
 * Binds the blur and background-colour editing screen. Twenty-three ids fill slots 1–23, and slot
 * 0 is the ConstraintLayout root. The constructor hands 18 slots to ImageBlurBaseBinding in that
 * class's parameter order, binds the banner include if slot 1 holds it and casts four more slots.
 * It then stores itself on the view under R.id.dataBinding. dirtyFlags is set to 1 before l(); h()
 * reads it and f() clears it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.impulsive.zoomimageview.ZoomImageView;

import solmedor.story.reels.video.downloader.R;

public final class ImageBlurBinding extends ImageBlurBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.shadow_banner, 1);
        viewIds.put(R.id.square_image_header, 2);
        viewIds.put(R.id.back_square_image, 3);
        viewIds.put(R.id.save, 4);
        viewIds.put(R.id.aa, 5);
        viewIds.put(R.id.layout_blur_btn, 6);
        viewIds.put(R.id.img_blur, 7);
        viewIds.put(R.id.txt_shadow, 8);
        viewIds.put(R.id.layout_colorpicker_btn, 9);
        viewIds.put(R.id.img_backgroudn_color, 10);
        viewIds.put(R.id.txt_color, 11);
        viewIds.put(R.id.first_layout, 12);
        viewIds.put(R.id.main_layout, 13);
        viewIds.put(R.id.framelayout_img, 14);
        viewIds.put(R.id.blur_layout, 15);
        viewIds.put(R.id.blur_image, 16);
        viewIds.put(R.id.image_view_layout, 17);
        viewIds.put(R.id.imageview, 18);
        viewIds.put(R.id.bottomview, 19);
        viewIds.put(R.id.blur_seekbar, 20);
        viewIds.put(R.id.color_select_layout, 21);
        viewIds.put(R.id.color_piker, 22);
        viewIds.put(R.id.ColorRecyclerView, 23);
    }

    public ImageBlurBinding(View v) {
        // 24 is one above slot 23, so a new id needs its own slot and a raised count.
        this(v, ViewDataBinding.k(null, v, 24, viewIds));
    }

    private ImageBlurBinding(View v, Object[] objArr) {
        // The order is the base constructor's, not the table's. It opens with slot 23, the colour
        // list, and ends with slot 8, and the ZoomImageView comes from slot 18.
        super(v, (RecyclerView) objArr[23], (ImageView) objArr[3], (ImageView) objArr[16], (LinearLayout) objArr[15], (SeekBar) objArr[20], (ImageView) objArr[22], (LinearLayout) objArr[21], (LinearLayout) objArr[12], (FrameLayout) objArr[14], (ZoomImageView) objArr[18], (ImageView) objArr[10], (ImageView) objArr[7], (LinearLayout) objArr[6], (LinearLayout) objArr[9], (LinearLayout) objArr[13], (TextView) objArr[4], (TextView) objArr[11], (TextView) objArr[8]);
        // -1 sets every bit until the locked write below.
        this.dirtyFlags = -1;
        if (objArr[1] != null) {
            BannerAdBinding.bind((View) objArr[1]);
        }
        RelativeLayout b = (RelativeLayout) objArr[2];
        // These casts throw ClassCastException if the layout puts another view type at slots 2, 5,
        // 17 or 19; a null slot passes.
        LinearLayout l = (LinearLayout) objArr[5];
        LinearLayout l2 = (LinearLayout) objArr[17];
        LinearLayout l3 = (LinearLayout) objArr[19];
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
