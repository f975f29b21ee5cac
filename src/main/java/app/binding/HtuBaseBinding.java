/*
 * Holds fourteen final view references for the Htu layout. They are five LinearLayout containers
 * and scroll contents, three ImageView backgrounds, three RelativeLayout tab buttons, two TextView
 * titles and one ScrollView. HtuBinding supplies every one by casting its slots. Its fourteen
 * casts must stay aligned with the parameter order here, because several parameters share a type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HtuBaseBinding extends ViewDataBinding {

    /**
     * Filled from HtuBinding's slot 1. Like postContainer and copyLinkContainer, that slot has no
     * VIEW_IDS entry, and its tag is cleared there.
     */
    public final LinearLayout htuContainer;

    /**
     * Filled from slot 13, dp_bg, which is an ImageView background rather than a picture slot of
     * its own.
     */
    public final ImageView dpImage;

    public final RelativeLayout dpButton;

    public final LinearLayout copyLinkContainer;

    public final LinearLayout dpScroll;

    public final TextView dpTitle;

    public final ImageView postBackground;

    public final RelativeLayout postButton;

    public final LinearLayout postContainer;

    public final LinearLayout postScroll;

    public final TextView postTitle;

    // share_via_btn, share_via_bg (the share tab's selected background) and dp_scrollview.
    public final RelativeLayout shareViaButton;

    public final ImageView shareViaContainer;

    /**
     * Filled from slot 24, dp_scrollview; this is the only ScrollView among the fields.
     */
    public final ScrollView dpContainer;

    /**
     * Parameters are assigned one to one. HtuBinding passes fourteen slots in exactly this order.
     */
    public HtuBaseBinding(View view, LinearLayout htuContainer, ImageView dpImage, RelativeLayout dpButton, LinearLayout copyLinkContainer, LinearLayout dpScroll, TextView dpTitle, ImageView postBackground, RelativeLayout postButton, LinearLayout postContainer, LinearLayout postScroll, TextView postTitle, RelativeLayout shareViaButton, ImageView shareViaContainer, ScrollView dpContainer) {
        // ViewDataBinding receives the root view with a null binding component and a count of 0.
        // The fields are then assigned in parameter order, with no null checks.
        super(null, view, 0);
        this.htuContainer = htuContainer;
        this.dpImage = dpImage;
        this.dpButton = dpButton;
        this.copyLinkContainer = copyLinkContainer;
        this.dpScroll = dpScroll;
        this.dpTitle = dpTitle;
        this.postBackground = postBackground;
        this.postButton = postButton;
        this.postContainer = postContainer;
        this.postScroll = postScroll;
        this.postTitle = postTitle;
        this.shareViaButton = shareViaButton;
        this.shareViaContainer = shareViaContainer;
        this.dpContainer = dpContainer;


    }
}
