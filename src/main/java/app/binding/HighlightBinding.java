/*
 * Collects the views of an editor screen built around a CardView capture area: a back button,
 * bottom navigation, a colour seek bar, a text panel with an EditText, two StickerViews, a
 * background image and three pairs of RecyclerViews for the categories and items of frames,
 * backgrounds and stickers. The constructor only assigns each parameter to a final field and
 * passes the root to ViewDataBinding with no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Views of the highlight cover editor. StickerTextEditorBinding passes them in this parameter
 * order.
 */
public abstract class HighlightBinding extends ViewDataBinding {
    public final LinearLayout textPanel;

    public final ImageView backButton;

    public final BottomNavigationView bottomNavigation;

    public final ColorSeekBar colorSeekBar;

    public final CardView optionButton;

    public final RelativeLayout actionButton;

    public final ImageView backgroundImage;

    public final RecyclerView frameCategories;

    public final RecyclerView frameItems;

    public final RecyclerView backgroundItems;

    public final RecyclerView backgroundCategories;

    public final RecyclerView stickerItems;

    public final RecyclerView stickerCategories;

    public final EditText textInput;

    public final StickerView textStickerView;

    public final StickerView frameStickerView;

    public final CardView captureView;

    /**
     * Arguments bind by position, not by name, and several names differ from their fields: convert
     * becomes optionButton, main actionButton, mainimage backgroundImage, recGradient
     * backgroundItems, recGradienttype backgroundCategories, stickerView frameStickerView and
     * wrapper captureView. A caller that swaps two arguments of the same type, such as two of the
     * six RecyclerViews or the two StickerViews, still compiles but wires the wrong views.
     */
    public HighlightBinding(View view, LinearLayout addTextLayout, ImageView backHighlight, BottomNavigationView bottomNavigationView, ColorSeekBar colorSeekBar, CardView convert, RelativeLayout main, ImageView mainimage, RecyclerView recFrameType, RecyclerView recFrames, RecyclerView recGradient, RecyclerView recGradienttype, RecyclerView recSticker, RecyclerView recStickerType, EditText stickerEditText, StickerView stickerTextView, StickerView stickerView, CardView wrapper) {
        super(null, view, 0);
        this.textPanel = addTextLayout;
        this.backButton = backHighlight;
        this.bottomNavigation = bottomNavigationView;
        this.colorSeekBar = colorSeekBar;
        this.optionButton = convert;
        this.actionButton = main;
        this.backgroundImage = mainimage;
        this.frameCategories = recFrameType;
        this.frameItems = recFrames;
        this.backgroundItems = recGradient;
        this.backgroundCategories = recGradienttype;
        this.stickerItems = recSticker;
        this.stickerCategories = recStickerType;
        this.textInput = stickerEditText;
        this.textStickerView = stickerTextView;
        this.frameStickerView = stickerView;
        this.captureView = wrapper;
    }
}
