/*
 * Shows a grid of images, each paired with a count from a parallel list at the same index. Each
 * image is set from the item's path parsed as a URI. An item shows its count, or, when its checked
 * flag is set, a share card and a done mark instead. Taps go to a GridItemClickListener holding
 * the adapter, row position and item. Because the checked flag lives on the TMGridItem objects, a
 * rebind redraws each tile from those flags. Building a grid resets the static selectionCount to
 * selectionLimit.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.GridImageHandler;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.TMGridItem;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class GridAdapter extends RecyclerView.Adapter {
    /**
     * This field is static, so it is shared by every GridAdapter; each new grid starts it at
     * selectionLimit.
     */
    public static int selectionCount;
    public GridImageHandler selectionListener;
    public Activity activity;
    public ArrayList<TMGridItem> files;
    /**
     * Must be at least as long as files. onBindViewHolder reads counts at each file index, and a
     * missing entry throws.
     */
    public ArrayList<Integer> counts;
    public int selectionLimit;

    /**
     * files and counts are raw lists and are not null-checked. files must hold TMGridItem objects
     * and counts must hold Number values, as the casts in onBindViewHolder expect.
     */
    public GridAdapter(Activity activity, ArrayList files, ArrayList counts) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.files = files;
        this.counts = counts;
        // selectionLimit is always 1 here; the posting order of this grid starts there.
        this.selectionLimit = 1;
        GridAdapter.selectionCount = this.selectionLimit;
        new DecimalFormat("#.##");
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.layout_grid_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new GridViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder holder = (GridViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object file = this.files.get(position);
        Intrinsics.checkNotNullExpressionValue(file, "filesList[position]");
        TMGridItem item = (TMGridItem) file;
        // setText with a bare int would be read as a string resource id, so the count is turned
        // into text first; a count of 3 shows as 3.
        holder.countTxt.setText(new StringBuilder("").append(((Number) this.counts.get(position)).intValue()).toString());
        holder.gridImage.setImageURI(Uri.parse(item.getGridImagePath()));
        ((Number) this.counts.get(position)).intValue();
        // Checked items show the share overlay instead of the count
        if (this.files.get(position).isChecked()) {
            // A checked item shows the share card and done mark and hides its count.
            holder.shareCard.setVisibility(View.VISIBLE);
            holder.doneImg.setVisibility(View.VISIBLE);
            holder.countTxt.setVisibility(View.GONE);
        } else {
            // Both branches set all three views, since a recycled holder may still show the other
            // state from its previous row.
            holder.shareCard.setVisibility(View.GONE);
            holder.doneImg.setVisibility(View.GONE);
            holder.countTxt.setVisibility(View.VISIBLE);
        }
        // A new GridItemClickListener is made on every bind to capture this row's position and
        // item. It is attached to the whole frame, not just the image.
        holder.mainLayout.setOnClickListener(new GridItemClickListener(this, position, item));
    }

    /**
     * Inner class; it caches the five views of layout_grid_item, each found by id once per
     * inflated view.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView doneImg;
        public ImageView gridImage;
        public TextView countTxt;
        public FrameLayout mainLayout;
        public LinearLayout shareCard;

        public GridViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.done);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.done)");
            this.doneImg = (ImageView) found;
            found = itemView.findViewById(R.id.grid_image);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.grid_image)");
            this.gridImage = (ImageView) found;
            found = itemView.findViewById(R.id.grid_image_count);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.grid_image_count)");
            this.countTxt = (TextView) found;
            found = itemView.findViewById(R.id.main_layout);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.main_layout)");
            this.mainLayout = (FrameLayout) found;
            found = itemView.findViewById(R.id.share_post);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.share_post)");
            this.shareCard = (LinearLayout) found;
        }
    }
}
