/*
 * Shows the preview images of one Datum's product details as RecyclerView rows. Each row is a
 * set_frame_item layout whose image Glide loads from the detail's preview string, with a
 * FrameLoadListener watching the load and a FrameClickListener on the image. Both the item count
 * and each bind call datumFrame.getProductDetails() again, so rows reflect what that Datum holds
 * at the time.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Datum;
import solmedor.story.reels.video.downloader.model.ProductDetail;

import java.util.ArrayList;
import java.util.Objects;

public final class FeedAdapter extends RecyclerView.Adapter {
    public OnFrameClickListener callback;
    public Activity context;
    public Datum datumFrame;

    public interface OnFrameClickListener {
        void onFrameClick(int i);
    }

    public FeedAdapter(Activity context2, Datum datumFrame2, OnFrameClickListener callback2) {
        this.context = context2;
        this.datumFrame = datumFrame2;
        this.callback = callback2;
    }

    @Override
    public final int getItemCount() {
        ArrayList<ProductDetail> productDetails = this.datumFrame.getProductDetails();
        // A null product list fails at once with NullPointerException rather than reporting zero
        // items.
        Objects.requireNonNull(productDetails);
        return productDetails.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.set_frame_item, parent, false);
        return new FrameViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        FrameViewHolder holder = (FrameViewHolder) h;
        ArrayList<ProductDetail> productDetails = this.datumFrame.getProductDetails();
        Objects.requireNonNull(productDetails);
        String preview = productDetails.get(position).getPreview();
        // A detail with a null preview throws here, before any Glide request starts.
        Objects.requireNonNull(preview);
        RequestManager requestManager = Glide.with(this.context);
        // FrameLoadListener receives the whole holder, so it can reach this row's views, including
        // the progress bar that nothing else in this adapter touches.
        requestManager.load(preview).listener(new FrameLoadListener(holder)).into(holder.image);
        // The bound position is fixed in this listener; a holder rebound at another position gets
        // a new listener.
        holder.image.setOnClickListener(new FrameClickListener(this, position, 0));
    }

    /**
     * Holds the image view and progress bar looked up by id once per inflated row.
     */
    public static final class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progress;

        public FrameViewHolder(View itemView) {
            super(itemView);
            View imageView = itemView.findViewById(R.id.setFrameImagesR);
            this.image = (ImageView) imageView;
            View progressView = itemView.findViewById(R.id.progress);
            this.progress = (ProgressBar) progressView;
        }
    }
}
