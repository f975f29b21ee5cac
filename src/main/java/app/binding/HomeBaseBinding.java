/*
 * Holds sixteen final view references for the home layout: eleven RelativeLayout buttons and
 * containers, four ImageView buttons and the root ConstraintLayout. The constructor copies each
 * argument into the field of the same name. HomeBinding fills the arguments by casting its slots,
 * so the parameter order here must match the order of its casts; swapping two parameters of the
 * same type would compile but bind the wrong views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final RelativeLayout captionButton;

    public final RelativeLayout createDpButton;

    public final ImageView facebookButton;

    public final RelativeLayout fontsButton;

    public final RelativeLayout gridButton;

    public final RelativeLayout hashtagsButton;

    public final RelativeLayout highlightButton;

    public final ImageView instaButton;

    public final ConstraintLayout rootLayout;

    /**
     * headerContainer and bannerContainer come from HomeBinding's slots 1 and 2. Those slots have
     * no VIEW_IDS entry, and their tags are cleared there.
     */
    public final RelativeLayout headerContainer;

    public final RelativeLayout bannerContainer;

    public final RelativeLayout panoramaButton;

    public final ImageView settingsButton;

    public final RelativeLayout shadowButton;

    public final RelativeLayout smartBioButton;

    public final ImageView whatsappButton;

    /**
     * ViewDataBinding receives the root view with a null binding component and a count of 0. The
     * sixteen view arguments are then stored unchanged, with no null checks.
     */
    public HomeBaseBinding(View view, RelativeLayout captionButton, RelativeLayout createDpButton, ImageView facebookButton, RelativeLayout fontsButton, RelativeLayout gridButton, RelativeLayout hashtagsButton, RelativeLayout highlightButton, ImageView instaButton, ConstraintLayout rootLayout, RelativeLayout headerContainer, RelativeLayout bannerContainer, RelativeLayout panoramaButton, ImageView settingsButton, RelativeLayout shadowButton, RelativeLayout smartBioButton, ImageView whatsappButton) {
        super(null, view, 0);
        this.captionButton = captionButton;
        this.createDpButton = createDpButton;
        this.facebookButton = facebookButton;
        this.fontsButton = fontsButton;
        this.gridButton = gridButton;
        this.hashtagsButton = hashtagsButton;
        this.highlightButton = highlightButton;
        this.instaButton = instaButton;
        this.rootLayout = rootLayout;
        this.headerContainer = headerContainer;
        this.bannerContainer = bannerContainer;
        this.panoramaButton = panoramaButton;
        this.settingsButton = settingsButton;
        this.shadowButton = shadowButton;
        this.smartBioButton = smartBioButton;
        this.whatsappButton = whatsappButton;
    }
}
