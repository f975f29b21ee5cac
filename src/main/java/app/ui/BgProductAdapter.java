/*
 * Lists BG_ProductDetail items as images. Each row loads the product's thumb with Glide, or its
 * preview when thumb is null, and attaches a MediaClickListener built with this adapter, the row
 * index and 0. It reuses the mygradientlist1 layout but reads only its imageview. The products
 * list is stored as passed, so callers that change it must notify the adapter before rows update.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import callbacks.MediaClickInterface;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.BG_ProductDetail;

import java.util.ArrayList;

public final class BgProductAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public MediaClickInterface listener;

    public ArrayList<BG_ProductDetail> products;

    public BgProductAdapter(Activity activity1, ArrayList<BG_ProductDetail> arrayList, MediaClickInterface listener) {
        super();
        activity = activity1;
        products = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The request is chosen first and held here, so a single into call serves both sources.
        RequestBuilder<Drawable> load;
        BgProductViewHolder bgProductViewHolder = (BgProductViewHolder) viewHolder;
        bgProductViewHolder.image.setOnClickListener(new MediaClickListener(this, i, 0));
        // Only null falls back to preview; an empty but non-null thumb is still handed to Glide as
        // it is.
        if (products.get(i).getThumb() != null) {
            load = Glide.with(activity).load(products.get(i).getThumb());
        } else {
            load = Glide.with(activity).load(products.get(i).getPreview());
        }
        load.into(bgProductViewHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.mygradientlist1, viewGroup, false);
        return new BgProductViewHolder(inflate);
    }

    public static final class BgProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public BgProductViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageview);
            image = (ImageView) findViewById;
        }
    }

}
