/*
 * Shows a scrolling list of images whose URLs come from a list of UserClickListener entries, and
 * loads each image with Glide. Every row has the image, a share button and a delete button.
 * Binding attaches three click handlers, and each one receives the adapter and the row's position.
 * The three listener interfaces declared here report only that position, so whoever supplies them
 * must index into the same list passed to the constructor.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;

import app.downloads.UserClickListener;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<UserClickListener> imageList;
    /**
     * These callbacks come from the constructor, which checks only the list for null, so any of
     * them may be null.
     */
    public ShareListener shareListener;
    public DeleteListener deleteListener;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        /**
         * Receives the bind-time position of the tapped image.
         */
        void onItemClick(int fileIndex);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView shareButton;
        public ImageView deleteButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            View viewById = itemView.findViewById(R.id.image);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.image)");
            this.imageView = (ImageView) viewById;
            View viewById2 = itemView.findViewById(R.id.share);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.share)");
            this.shareButton = (ImageView) viewById2;
            View viewById3 = itemView.findViewById(R.id.delete);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById3, "itemView.findViewById(R.id.delete)");
            this.deleteButton = (ImageView) viewById3;
        }
    }

    public interface ShareListener {
        void onShare(int fileIndex);
    }

    @Override
    public final int getItemCount() {
        return this.imageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        // thumbnail(0.2f) first shows a copy at one fifth of full size while the full image loads.
        // into() also cancels any earlier Glide request on this ImageView, so a recycled row does
        // not end up showing its old image.
        Glide.with(this.activity).load(this.imageList.get(i).url).thumbnail(0.2f).into(imageViewHolder.imageView);
        // The position is fixed at bind time. If imageList changes without the adapter being
        // notified, the handlers report indexes that no longer match the list.
        imageViewHolder.imageView.setOnClickListener(new ImageClickHandler(this, i));
        imageViewHolder.shareButton.setOnClickListener(new ShareClickHandler(this, i));
        imageViewHolder.deleteButton.setOnClickListener(new DeleteClickHandler(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_whatsapp_download, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new ImageViewHolder(inflate);
    }

    public interface DeleteListener {
        void onDelete(int fileIndex);
    }

    public ImageListAdapter(Activity activity2, ArrayList<UserClickListener> arrayList, ItemClickListener itemClickListener2, ShareListener shareListener2, DeleteListener deleteListener2) {
        // Fails at construction if no list is given, because getItemCount reads its size.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "imagelist");
        this.activity = activity2;
        this.imageList = arrayList;
        this.itemClickListener = itemClickListener2;
        this.shareListener = shareListener2;
        this.deleteListener = deleteListener2;
    }
}
