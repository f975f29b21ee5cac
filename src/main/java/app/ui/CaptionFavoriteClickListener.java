/*
 * Toggles whether one caption is a favourite when its heart is tapped. It reads the caption at the
 * captured position from the adapter and asks the adapter's shared database whether that caption
 * is stored. If it is, the caption is deleted and the outline heart is shown; if not, a new
 * FavouriteCaption is inserted and the filled heart is shown. Only the tapped holder's icon is
 * updated and the adapter is not notified, so other rows show the stored state on their next bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dao.FavouriteDao;
import solmedor.story.reels.video.downloader.database.FavouriteCaption;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.FavouriteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionFavoriteClickListener implements View.OnClickListener {
    public final CaptionAdapter.CaptionViewHolder holder;
    public final CaptionAdapter adapter;
    public final int position;

    public CaptionFavoriteClickListener(CaptionAdapter.CaptionViewHolder holder, CaptionAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        CaptionAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The icon is found again by id in the holder captured at bind time; this is the same view
        // the adapter set the icon on.
        View found = holder.itemView.findViewById(R.id.favBtn);
        Intrinsics.checkNotNullExpressionValue(found, "holder.itemView.findViewById(R.id.favBtn)");
        ImageView favBtn = (ImageView) found;
        FavouriteDatabase database = adapter.database;
        Intrinsics.checkNotNull(database);
        FavouriteDao dao = database.favouriteDao();
        Object caption = adapter.captions.get(position);
        Intrinsics.checkNotNullExpressionValue(caption, "captionlist[position]");
        // Toggle the caption's favourite state
        if (dao.isFavourite((String) caption)) {
            database = adapter.database;
            Intrinsics.checkNotNull(database);
            dao = database.favouriteDao();
            caption = adapter.captions.get(position);
            Intrinsics.checkNotNullExpressionValue(caption, "captionlist[position]");
            // Deletion is keyed by the caption text itself, so identical caption strings in the
            // list share one favourite state.
            dao.delete((String) caption);
            favBtn.setImageResource(R.drawable.like_caption);
        } else {
            caption = adapter.captions.get(position);
            Intrinsics.checkNotNullExpressionValue(caption, "captionlist[position]");
            // The stored entry holds the raw caption string, which is what isFavourite and delete
            // look up on later taps and binds.
            FavouriteCaption item = new FavouriteCaption((String) caption);
            database = adapter.database;
            Intrinsics.checkNotNull(database);
            database.favouriteDao().insert(item);
            favBtn.setImageResource(R.drawable.favorite_filled);
        }
    }
}
