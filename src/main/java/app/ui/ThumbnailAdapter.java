/*
 * Lists filter preview thumbnails in a RecyclerView and marks the selected one. Each bind shows
 * the item's bitmap and attaches a ThumbnailClickListener. That listener calls the ImageCallback,
 * writes previousPosition and selectedPosition back into this adapter and refreshes every row. On
 * rebind, filter_selector is shown only on the row equal to selectedPosition.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.ThumbnailItem;

import app.filters.ImageCallback;

import java.util.ArrayList;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    public ImageCallback callback;
    public ArrayList<ThumbnailItem> dataSet;
    public Activity mContext;
    /**
     * The last position whose filter was applied. It starts at -1, so the first tap on any row,
     * including row 0, counts as new.
     */
    public int previousPosition;
    /**
     * The row that shows the selector mark. It keeps the int default of 0, so the first row is
     * marked before any tap.
     */
    public int selectedPosition;

    public ThumbnailAdapter(Activity context, ArrayList<ThumbnailItem> list, ImageCallback imageCallback) {
        this.mContext = context;
        this.dataSet = list;
        this.callback = imageCallback;
        this.previousPosition = -1;
    }

    /**
     * Holds the selector image, the thumbnail image and the root view, looked up once per inflated
     * filter_item layout.
     */
    public static final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView filterSelector;
        public ImageView thumbnail;
        public View rootView;

        public ThumbnailViewHolder(View view) {
            super(view);
            View selectedCardView = view.findViewById(R.id.selected_card);
            LinearLayout selectedCard = (LinearLayout) selectedCardView;
            View selectorView = view.findViewById(R.id.filter_selector);
            this.filterSelector = (ImageView) selectorView;
            View thumbnailView = view.findViewById(R.id.thumbnail);
            this.thumbnail = (ImageView) thumbnailView;
            this.rootView = view;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.filter_item, parent, false);
        return new ThumbnailViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int holderPosition) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) h;
        Object obj = this.dataSet.get(holderPosition);
        ThumbnailItem thumbnailItem = (ThumbnailItem) obj;
        this.dataSet.size();
        holder.thumbnail.setImageBitmap(thumbnailItem.getImage());
        // A new listener is attached on each bind, so it carries this row's current position and
        // item.
        holder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, holderPosition, thumbnailItem));
        // Both branches set visibility, so a recycled holder never keeps a stale mark.
        if (this.selectedPosition == holderPosition) {
            holder.filterSelector.setVisibility(View.VISIBLE);
        } else {
            holder.filterSelector.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.dataSet.size();
    }
}
