/*
 * Shows a list of image entries as zoomable PhotoView rows, one image per row. Each row holds only
 * a PhotoView. Binding loads the entry's url through Glide at full size with no thumbnail step,
 * and attaches no click handlers.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import solmedor.story.reels.video.downloader.R;

import app.downloads.UserClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The context is used for both Glide requests and layout inflation.
     */
    public Context context;
    public ArrayList<UserClickListener> imageList;

    public static final class ZoomViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;

        /**
         * Throws from the Kotlin null check if gallery_swipe_item has no swipe_image view. Throws
         * ClassCastException if that view is not a PhotoView.
         */
        public ZoomViewHolder(View itemView) {
            super(itemView);
            View viewById = itemView.findViewById(R.id.swipe_image);
            Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.swipe_image)");
            this.photoView = (PhotoView) viewById;
        }
    }

    @Override
    public final int getItemCount() {
        // The constructor does not check the list, so a null list throws here.
        return this.imageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ZoomViewHolder zoomViewHolder = (ZoomViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(zoomViewHolder, "holder");
        // PhotoView handles its own zoom gestures, so binding only sets the image.
        Glide.with(this.context).load(this.imageList.get(i).url).into(zoomViewHolder.photoView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.gallery_swipe_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new ZoomViewHolder(inflate);
    }

    public ZoomGalleryAdapter(Context context2, ArrayList<UserClickListener> arrayList) {
        this.context = context2;
        this.imageList = arrayList;
    }
}
