/*
 * Collects the views of a two-tab media screen: two header image buttons, image and video tabs
 * that each have an indicator and a RecyclerView, and an empty-state layout. The constructor
 * copies them into final fields and passes the root to ViewDataBinding with no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the WhatsApp status screen. WhatsappMediaBinding passes them in this parameter order.
 */
public abstract class WhatsappMediaBaseBinding extends ViewDataBinding {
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
     * downloadsWhatsapp becomes primaryButton and htuWhatsapp secondaryButton; the images views
     * fill the first tab and the videos views the second.
     */
    public WhatsappMediaBaseBinding(View view, ImageView downloadsWhatsapp, ImageView htuWhatsapp, LinearLayout imagesTabLayout, RecyclerView imagesWhatsapp, LinearLayout noMediaLayout, ImageView selectImages, ImageView selectVideos, LinearLayout videosTabLayout, RecyclerView videosWhatsapp) {
        super(null, view, 0);
        this.primaryButton = downloadsWhatsapp;
        this.secondaryButton = htuWhatsapp;
        this.firstTab = imagesTabLayout;
        this.firstRecyclerView = imagesWhatsapp;
        this.emptyView = noMediaLayout;
        this.firstTabIndicator = selectImages;
        this.secondTabIndicator = selectVideos;
        this.secondTab = videosTabLayout;
        this.secondRecyclerView = videosWhatsapp;
    }
}
