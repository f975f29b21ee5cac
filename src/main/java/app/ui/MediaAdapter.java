/*
 * Shows media items as thumbnails, each with a type icon and a selection overlay. At construction
 * every video item is marked selected. Its video URL goes into selectedUrls, and a new
 * FullViewModel holding only that URL and the video flag goes into selectedModels. Each bind loads
 * the video URL for videos, or the image URL otherwise, with Glide. The overlay is shown when that
 * same URL is in selectedUrls, so a changed selection appears only after the row is rebound.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.FullViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of URL strings. contains() scans it linearly, so each bind takes time proportional
     * to the selection size.
     */
    public ArrayList selectedUrls = new ArrayList<>();
    /**
     * Filled in the same order as selectedUrls. Each entry is a new object, not the item from
     * models.
     */
    public ArrayList<FullViewModel> selectedModels = new ArrayList<>();
    public Context context;
    public List<FullViewModel> models;
    public MediaSelectionListener selectionListener;

    /**
     * models is kept by reference and iterated here, so it must not be null.
     */
    public MediaAdapter(Context context, List<FullViewModel> models, MediaSelectionListener selectionListener) {
        super();
        this.context = context;
        this.models = models;
        this.selectionListener = selectionListener;
        // Videos start out selected
        for (FullViewModel item : models) {
            if (item.isVideo()) {
                // Image items are skipped. With two videos and one image, both lists start with
                // two entries and the image shows no overlay.
                this.selectedUrls.add(item.getVideoUrl());
                FullViewModel selected = new FullViewModel();
                selected.setVideoUrl(item.getVideoUrl());
                selected.setVideo(item.isVideo());
                this.selectedModels.add(selected);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        FullViewModel media = this.models.get(position);
        media.getVideoUrl();
        media.isVideo();
        media.getImageUrl();
        String url;
        // The url picked here is also the one checked against selectedUrls below, so a video's
        // selection is keyed by its video URL.
        if (media.isVideo()) {
            url = media.getVideoUrl();
        } else {
            url = media.getImageUrl();
        }
        ((RequestBuilder) Glide.with(this.context).load(url)
                .placeholder(this.context.getResources().getDrawable(R.drawable.ic_photo))).into(holder.thumbnail);
        // The icon is set on every bind because holders are recycled across video and image rows.
        holder.typeIcon.setImageDrawable(this.context.getResources()
                .getDrawable(media.isVideo() ? R.drawable.item_video : R.drawable.item_image));
        // The overlay shows only when url is in selectedUrls.
        holder.selectedOverlay.setVisibility(!this.selectedUrls.contains(url) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates layout_content_ama, the same item layout SelectedContentAdapter uses, so both
        // rely on the contentImg, selectedView and typeImg ids.
        return new MediaViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_content_ama, parent, false));
    }

    public interface MediaSelectionListener {
    }

    /**
     * Views are found once per inflated view and cast directly, with no null checks.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View selectedOverlay;
        public ImageView typeIcon;

        public MediaViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.contentImg);
            this.selectedOverlay = itemView.findViewById(R.id.selectedView);
            this.typeIcon = (ImageView) itemView.findViewById(R.id.typeImg);
        }
    }
}
