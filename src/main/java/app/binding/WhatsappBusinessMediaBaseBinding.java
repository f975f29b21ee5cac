/*
 * Collects the views of a two-tab media screen: two header buttons, image and video tabs that each
 * have a selection indicator and a RecyclerView, and a layout for when there is no media. The
 * constructor copies them into final fields and hands the root to ViewDataBinding without observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the WhatsApp Business status screen. WhatsappBusinessMediaBinding passes them in this parameter order.
 */
public abstract class WhatsappBusinessMediaBaseBinding extends ViewDataBinding {
    public final ImageView primaryButton;

    public final ImageView secondaryButton;

    public final LinearLayout firstTab;

    public final RecyclerView firstRecyclerView;

    public final LinearLayout emptyView;

    public final ImageView firstTabIndicator;

    public final ImageView secondTabIndicator;

    public final LinearLayout secondTab;

    public final RecyclerView secondRecyclerView;

    /**
     * Renames by position: downloadsWhatsappBusiness becomes primaryButton and htuWhatsappBusiness
     * secondaryButton, the images views fill the first tab and the videos views the second, and
     * noMediaLayout becomes emptyView.
     */
    public WhatsappBusinessMediaBaseBinding(View view, ImageView downloadsWhatsappBusiness, ImageView htuWhatsappBusiness, LinearLayout imagesTabLayout, RecyclerView imagesWhatsappBusiness, LinearLayout noMediaLayout, ImageView selectImages, ImageView selectVideos, LinearLayout videosTabLayout, RecyclerView videosWhatsappBusiness) {
        super(null, view, 0);
        this.primaryButton = downloadsWhatsappBusiness;
        this.secondaryButton = htuWhatsappBusiness;
        this.firstTab = imagesTabLayout;
        this.firstRecyclerView = imagesWhatsappBusiness;
        this.emptyView = noMediaLayout;
        this.firstTabIndicator = selectImages;
        this.secondTabIndicator = selectVideos;
        this.secondTab = videosTabLayout;
        this.secondRecyclerView = videosWhatsappBusiness;
    }
}
