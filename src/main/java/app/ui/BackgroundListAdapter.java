/*
 * Shows background categories as image tiles, loading each tile from its category's image URL with
 * Glide. The selected tile gets one border drawable and every other tile gets another.
 * selectedPosition starts at 0, so the first tile is highlighted until a tap. Each bind attaches a
 * BackgroundClickListener that carries the row position; on a tap it reports the category, updates
 * selectedPosition and rebinds all rows.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.BackgroundCallback;
import com.bumptech.glide.Glide;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Background_Datum;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BackgroundListAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted tile. It defaults to 0 and is rewritten by BackgroundClickListener
     * on each tap.
     */
    public int selectedPosition;
    public Activity activity;
    public ArrayList<Background_Datum> backgrounds;
    /**
     * Not checked for null in the constructor; BackgroundClickListener calls it on every tap.
     */
    public BackgroundCallback backgroundListener;

    public BackgroundListAdapter(Activity activity, ArrayList<Background_Datum> listitem, BackgroundCallback backgroundListener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listitem, "listitem");
        this.activity = activity;
        this.backgrounds = listitem;
        this.backgroundListener = backgroundListener;
    }

    @Override
    public final int getItemCount() {
        return this.backgrounds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.mygradientlist, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new BackgroundViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BackgroundViewHolder holder = (BackgroundViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A new listener is attached on every bind because the position it carries must match the
        // row this recycled holder now shows.
        holder.image.setOnClickListener(new BackgroundClickListener(this, position));
        Glide.with(this.activity).load(this.backgrounds.get(position).getCatimage()).into(holder.image);
        // Highlight the selected category
        if (this.selectedPosition == position) {
            holder.borderLayout.setBackgroundResource(R.drawable.border);
        } else {
            // The else branch resets the border too, since a recycled holder may still carry the
            // selected border from its previous row.
            holder.borderLayout.setBackgroundResource(R.drawable.borderwhite);
        }
    }

    /**
     * Finds the tile image and the LinearLayout whose background acts as the border once per
     * inflated view, so binds do no view lookups.
     */
    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout borderLayout;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.imageview);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.imageview)");
            this.image = (ImageView) found;
            found = itemView.findViewById(R.id.bg);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.bg)");
            this.borderLayout = (LinearLayout) found;
        }
    }
}
