/*
 * Collects the views of a saved-media screen with image and video tabs. Each tab has a
 * LinearLayout button, a selection ImageView and a RecyclerView, and a further layout is shown for
 * no media. The constructor copies them into final fields and hands the root to ViewDataBinding
 * with nothing observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the saved WhatsApp media screen. WhatsappDownloadBinding passes them in this parameter
 * order.
 */
public abstract class WhatsappDownloadBaseBinding extends ViewDataBinding {
    public final LinearLayout imageButton;

    public final RecyclerView imageRecyclerView;

    public final LinearLayout emptyView;

    public final ImageView imagesSelectedView;

    public final ImageView videosSelectedView;

    public final LinearLayout videoButton;

    public final RecyclerView videoRecyclerView;

    /**
     * The Download suffix is dropped on the way in; for example, imagesTabLayoutDownload becomes
     * imageButton and videosWhatsappDownload becomes videoRecyclerView.
     */
    public WhatsappDownloadBaseBinding(View view, LinearLayout imagesTabLayoutDownload, RecyclerView imagesWhatsappDownload, LinearLayout noMediaLayout, ImageView selectImagesDownload, ImageView selectVideosDownload, LinearLayout videosTabLayoutDownload, RecyclerView videosWhatsappDownload) {
        super(null, view, 0);
        this.imageButton = imagesTabLayoutDownload;
        this.imageRecyclerView = imagesWhatsappDownload;
        this.emptyView = noMediaLayout;
        this.imagesSelectedView = selectImagesDownload;
        this.videosSelectedView = selectVideosDownload;
        this.videoButton = videosTabLayoutDownload;
        this.videoRecyclerView = videosWhatsappDownload;
    }
}
