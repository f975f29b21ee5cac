/*
 * Stores the nine views of the Facebook link screen in final fields that the constructor sets
 * once, after passing the root view up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Facebook link screen. FacebookBinding passes them in this parameter order.
 */
public abstract class FacebookBaseBinding extends ViewDataBinding {
    public final RelativeLayout openFacebookButton;

    public final RelativeLayout clearButton;

    public final ImageView downloadButton;

    public final EditText facebookEdittext;

    public final ImageView howToButton;

    public final ImageView backButton;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout pasteButton;

    public final ImageView toggleFbLogin;

    /**
     * Fields take their argument by position, not by matching name: btnDownload fills
     * openFacebookButton, htuFacebook fills backButton and privateAccount fills pasteButton.
     * Callers must follow this parameter order whatever the names suggest.
     */
    public FacebookBaseBinding(View view, RelativeLayout btnDownload, RelativeLayout btnOpenFacebook, ImageView downloadsFacebook, EditText facebookEdittext, ImageView facebookPasteBtn, ImageView htuFacebook, ConstraintLayout rootLayout, RelativeLayout privateAccount, ImageView toggle) {
        super(null, view, 0);
        this.openFacebookButton = btnDownload;
        this.clearButton = btnOpenFacebook;
        this.downloadButton = downloadsFacebook;
        this.facebookEdittext = facebookEdittext;
        this.howToButton = facebookPasteBtn;
        this.backButton = htuFacebook;
        this.rootLayout = rootLayout;
        this.pasteButton = privateAccount;
        this.toggleFbLogin = toggle;
    }
}
