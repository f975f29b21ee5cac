/*
 * Shows the preview images of one Datum's product details as cards in a RecyclerView. Each bind
 * loads the row's preview URL through Glide into the holder's image. It attaches an
 * ImageLoadListener that hides the row's spinner when loading ends, and a click listener built
 * with the same URL. getItemCount and onBindViewHolder both call datum.getProductDetails() each
 * time, so that list must be non-null and keep its size between the two calls.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Datum;
import solmedor.story.reels.video.downloader.model.ProductDetail;

import java.util.ArrayList;

public final class PreviewAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Datum datum;

    public PreviewAdapter(Activity activity, Datum datum) {
        super();
        this.activity = activity;
        this.datum = datum;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_list1, viewGroup, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PreviewViewHolder holder = (PreviewViewHolder) viewHolder;
        ArrayList<ProductDetail> product_details = datum.getProductDetails();
        // checkNotNull throws when the product list or the preview is null, so the bind fails
        // instead of loading a null URL.
        kotlin.jvm.internal.Intrinsics.checkNotNull(product_details);
        String preview = product_details.get(i).getPreview();
        kotlin.jvm.internal.Intrinsics.checkNotNull(preview);
        RequestManager requestManager = Glide.with(activity);
        requestManager.load(preview).listener(new ImageLoadListener(holder)).into(holder.image);
        // ItemClickListener is always given 0 as its third argument here, together with this row's
        // URL.
        holder.card.setOnClickListener(new ItemClickListener(this, preview, 0));
    }

    @Override
    public final int getItemCount() {
        ArrayList<ProductDetail> product_details = datum.getProductDetails();
        kotlin.jvm.internal.Intrinsics.checkNotNull(product_details);
        return product_details.size();
    }

    /**
     * The view ids differ from the field names: rings is the card, cat_name the image and
     * progressFrames the spinner.
     */
    public final static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public ProgressBar progressBar;

        public PreviewViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.rings);
            this.card = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.cat_name);
            this.image = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.progressFrames);
            this.progressBar = (ProgressBar) findViewById3;
        }
    }
}
