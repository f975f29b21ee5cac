package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the settings screen's rows and texts. ActivitySettingsBinding2 supplies every argument
 * from its bindings slots.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    // Back button.
    public final ImageView downloadOption;

    // Language row.
    public final LinearLayout pasteOption;

    // Facebook login/logout row.
    public final LinearLayout mainOption;

    // Instagram login/logout row.
    public final LinearLayout viewOption;

    // Rate app row.
    public final LinearLayout multiOption;

    // Share app row.
    public final LinearLayout handlerActionOption;

    // Check for update row.
    public final LinearLayout updateOption;

    // Privacy policy row.
    public final LinearLayout actionOption;

    // More apps row.
    public final LinearLayout handlerViewOption;

    public final TextView versionText;

    public final TextView instaLoginText;

    public final LinearLayout instaUserLayout;

    public final TextView usernameText;

    public final TextView fbLoginText;

    // The data-binding variable shown in usernameText.
    public String username;

    public ActivitySettingsBinding(View view, ImageView downloadOption, LinearLayout pasteOption, LinearLayout mainOption, LinearLayout viewOption, LinearLayout multiOption, LinearLayout handlerActionOption, LinearLayout updateOption, LinearLayout actionOption, LinearLayout handlerViewOption, TextView versionText, TextView instaLoginText, LinearLayout instaUserLayout, TextView usernameText, TextView fbLoginText) {
        super(null, view, 0);
        this.downloadOption = downloadOption;
        this.pasteOption = pasteOption;
        this.mainOption = mainOption;
        this.viewOption = viewOption;
        this.multiOption = multiOption;
        this.handlerActionOption = handlerActionOption;
        this.updateOption = updateOption;
        this.actionOption = actionOption;
        this.handlerViewOption = handlerViewOption;
        this.versionText = versionText;
        this.instaLoginText = instaLoginText;
        this.instaUserLayout = instaUserLayout;
        this.usernameText = usernameText;
        this.fbLoginText = fbLoginText;
    }

    public abstract void setUsername(String username);
}
