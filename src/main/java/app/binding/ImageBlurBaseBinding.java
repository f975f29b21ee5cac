/*
 * Collects the views of a square image editor: a ZoomImageView inside a FrameLayout, a blur image
 * with an overlay layout and a SeekBar, a colour list and picker, two option buttons with their
 * icons and labels, a back button and a save label. The constructor stores each view in a final
 * field and gives the root to ViewDataBinding with nothing observed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.impulsive.zoomimageview.ZoomImageView;

/**
 * Views of the square image screen (blurred shadow or colour background). ImageBlurBinding passes
 * them in this parameter order.
 */
public abstract class ImageBlurBaseBinding extends ViewDataBinding {
    public final RecyclerView colorRecyclerView;

    public final ImageView backButton;

    public final ImageView blurImageView;

    public final LinearLayout overlayLayout;

    /**
     * Holds a SeekBar, taken from the blurSeekbar parameter.
     */
    public final SeekBar shadowOptionsLayout;

    public final ImageView colorPickerButton;

    public final LinearLayout colorOptionsLayout;

    public final LinearLayout firstLayout;

    public final FrameLayout backgroundLayout;

    public final ZoomImageView imageView;

    public final ImageView colorIcon;

    public final ImageView shadowIcon;

    public final LinearLayout shadowButton;

    public final LinearLayout colorButton;

    public final LinearLayout mainLayout;

    public final TextView saveButton;

    public final TextView colorText;

    public final TextView shadowText;

    /**
     * Arguments match by position, and several renames hide this: blurLayout becomes
     * overlayLayout, framelayoutImg backgroundLayout, imgBackgroudnColor colorIcon, imgBlur
     * shadowIcon, layoutBlurBtn shadowButton and layoutColorpickerBtn colorButton. Swapping two
     * arguments of the same type, such as two of the six LinearLayouts, compiles but mixes up the
     * views.
     */
    public ImageBlurBaseBinding(View view, RecyclerView colorRecyclerView, ImageView backSquareImage, ImageView blurImage, LinearLayout blurLayout, SeekBar blurSeekbar, ImageView colorPiker, LinearLayout colorSelectLayout, LinearLayout firstLayout, FrameLayout framelayoutImg, ZoomImageView imageview, ImageView imgBackgroudnColor, ImageView imgBlur, LinearLayout layoutBlurBtn, LinearLayout layoutColorpickerBtn, LinearLayout mainLayout, TextView save, TextView txtColor, TextView txtShadow) {
        super(null, view, 0);
        this.colorRecyclerView = colorRecyclerView;
        this.backButton = backSquareImage;
        this.blurImageView = blurImage;
        this.overlayLayout = blurLayout;
        this.shadowOptionsLayout = blurSeekbar;
        this.colorPickerButton = colorPiker;
        this.colorOptionsLayout = colorSelectLayout;
        this.firstLayout = firstLayout;
        this.backgroundLayout = framelayoutImg;
        this.imageView = imageview;
        this.colorIcon = imgBackgroudnColor;
        this.shadowIcon = imgBlur;
        this.shadowButton = layoutBlurBtn;
        this.colorButton = layoutColorpickerBtn;
        this.mainLayout = mainLayout;
        this.saveButton = save;
        this.colorText = txtColor;
        this.shadowText = txtShadow;
    }
}
