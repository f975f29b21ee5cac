/*
 * Shows the product details of one background category as image tiles. It reuses the
 * mygradientlist layout that BackgroundListAdapter inflates but binds only its image view. Each
 * tile loads its thumbnail URL with Glide, or the preview URL when the thumbnail is null. Each
 * tile also carries a PreviewClickListener holding the adapter and the row position.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.MediaClickInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.BG_ProductDetail;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductDetailAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<BG_ProductDetail> items;
    public MediaClickInterface listener;

    /**
     * Only activity is null-checked. A null items list fails on the first getItemCount call.
     */
    public ProductDetailAdapter(Activity activity, ArrayList<BG_ProductDetail> items, MediaClickInterface listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.mygradientlist, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ProductDetailViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductDetailViewHolder holder = (ProductDetailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Set on every bind so the captured position follows the row this recycled holder now
        // shows.
        holder.image.setOnClickListener(new PreviewClickListener(this, position));
        String thumb = this.items.get(position).getThumb();
        RequestBuilder<Drawable> request;
        // Fall back to the preview when there is no thumbnail
        if (thumb != null) {
            request = Glide.with(this.activity).load(thumb);
        } else {
            String preview = this.items.get(position).getPreview();
            request = Glide.with(this.activity).load(preview);
        }
        // Glide's into() clears any earlier request on the same ImageView, so a recycled tile does
        // not end up with the previous row's image.
        request.into(holder.image);
    }

    /**
     * Static holder that keeps only the ImageView, although the layout also holds the bg view that
     * BackgroundListAdapter uses as a border.
     */
    public static final class ProductDetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ProductDetailViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.imageview);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.imageview)");
            this.image = (ImageView) found;
        }
    }
}
