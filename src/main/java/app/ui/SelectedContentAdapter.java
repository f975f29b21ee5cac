/*
 * Shows media entries as thumbnails, each with a type icon and a selection overlay. The
 * constructor puts each entry's media URL into selectedIds, and a SelectedContent with that URL
 * and the video flag into selectedContents, in list order. Binding loads the thumbnail URL for
 * videos and the media URL for images. The overlay follows whether the entry's media URL is in
 * selectedIds.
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
import solmedor.story.reels.video.downloader.model.SelectedContent;
import app.instagram.feed.MediaEntry;

import java.util.ArrayList;
import java.util.List;

public final class SelectedContentAdapter extends RecyclerView.Adapter {
    /**
     * Keyed by mediaUrl, not by position, so two entries with the same mediaUrl share one
     * selection mark. contains() scans it linearly.
     */
    public ArrayList selectedIds = new ArrayList<>();
    /**
     * Parallel to selectedIds at construction: index i in both lists comes from entry i of
     * contents.
     */
    public ArrayList<SelectedContent> selectedContents = new ArrayList<>();
    public Context context;
    public List<MediaEntry> contents;
    public ContentSelectionListener selectionListener;

    /**
     * contents is iterated here, so it must not be null. With an empty list, both selection lists
     * stay empty and no rows are shown.
     */
    public SelectedContentAdapter(Context context, List<MediaEntry> contents, ContentSelectionListener selectionListener) {
        super();
        this.context = context;
        this.contents = contents;
        this.selectionListener = selectionListener;
        // Every entry starts out selected
        for (MediaEntry item : contents) {
            this.selectedIds.add(item.mediaUrl);
            this.selectedContents.add(new SelectedContent(item.mediaUrl, item.isVideo));
        }
    }

    @Override
    public final int getItemCount() {
        return this.contents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        SelectedContentViewHolder holder = (SelectedContentViewHolder) viewHolder;
        MediaEntry entry = this.contents.get(position);
        ((RequestBuilder) Glide.with(this.context).load(entry.isVideo ? entry.thumbnailUrl : entry.mediaUrl)
                .placeholder(this.context.getResources().getDrawable(R.drawable.ic_photo))).into(holder.thumbnail);
        // Example: a video entry loads thumbnailUrl and shows item_video, but its overlay still
        // checks mediaUrl, not thumbnailUrl.
        holder.typeIcon.setImageDrawable(this.context.getResources().getDrawable(entry.isVideo ? R.drawable.item_video : R.drawable.item_image));
        // The overlay shows only for entries whose mediaUrl is in selectedIds.
        holder.selectedOverlay.setVisibility(!this.selectedIds.contains(entry.mediaUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item layout as MediaAdapter, so the holder looks up the same three ids.
        return new SelectedContentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_content_ama, parent, false));
    }

    public interface ContentSelectionListener {
    }

    /**
     * Inner class, so each holder references its adapter. Views are cast directly with no null
     * checks.
     */
    public final class SelectedContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View selectedOverlay;
        public ImageView typeIcon;

        public SelectedContentViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.contentImg);
            this.selectedOverlay = itemView.findViewById(R.id.selectedView);
            this.typeIcon = (ImageView) itemView.findViewById(R.id.typeImg);
        }
    }
}
