/*
 * Collects the views of a two-tab screen: a back button, two tab labels and two pages, plus
 * copy-link and share-via buttons. The constructor stores them in final fields and passes the root
 * to ViewDataBinding with no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the Facebook how-to screen. ShareLinkBinding passes them in this parameter order.
 */
public abstract class ShareLinkBaseBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final RelativeLayout copyLinkButton;

    public final TextView firstTab;

    public final LinearLayout firstLayout;

    public final LinearLayout firstPage;

    public final LinearLayout secondLayout;

    public final RelativeLayout shareViaButton;

    public final ScrollView secondPage;

    public final TextView secondTab;

    /**
     * The first tab and page come from the copy-link views (copyLinkText, copyScroll), and the
     * second from the share-via ones (shareViaText, shareViaScrollview), so firstPage is a
     * LinearLayout and secondPage a ScrollView.
     */
    public ShareLinkBaseBinding(View view, ImageView backHtuFacebook, RelativeLayout copyLinkBtn, TextView copyLinkText, LinearLayout firstLayout, LinearLayout copyScroll, LinearLayout secondLayout, RelativeLayout shareViaBtn, ScrollView shareViaScrollview, TextView shareViaText) {
        super(null, view, 0);
        this.backButton = backHtuFacebook;
        this.copyLinkButton = copyLinkBtn;
        this.firstTab = copyLinkText;
        this.firstLayout = firstLayout;
        this.firstPage = copyScroll;
        this.secondLayout = secondLayout;
        this.shareViaButton = shareViaBtn;
        this.secondPage = shareViaScrollview;
        this.secondTab = shareViaText;
    }
}
