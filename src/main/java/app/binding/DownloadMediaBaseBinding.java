package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the downloads tab. DownloadMediaBinding passes them in this parameter order.
 */
public abstract class DownloadMediaBaseBinding extends ViewDataBinding {
    public final TextView firstButton;

    public final TextView secondButton;

    public final LinearLayout photosSection;

    public final RecyclerView photosRecycler;

    public final LinearLayout emptyView;

    public final LinearLayout videosSection;

    public final RecyclerView videosRecycler;

    public DownloadMediaBaseBinding(View view, TextView allImages, TextView allVideos, LinearLayout imagesLayout, RecyclerView imagesRecyclerview, LinearLayout noMediaLayout, LinearLayout videosLayout, RecyclerView videosRecyclerview) {
        super(null, view, 0);
        this.firstButton = allImages;
        this.secondButton = allVideos;
        // DownloadFragment keeps the images in its list "videos" and the videos in "photos", and
        // names each section after the list it shows.
        this.photosSection = videosLayout;
        this.photosRecycler = videosRecyclerview;
        this.emptyView = noMediaLayout;
        this.videosSection = imagesLayout;
        this.videosRecycler = imagesRecyclerview;
    }
}
