/*
 * Lists caption strings, each with a copy button and a favourite toggle, and shows each caption's
 * text after passing it through a CategoryStore built from the activity. Favourite state lives in
 * a Room database named MyFavourite. The first adapter built opens it with main-thread queries
 * allowed and keeps it in a static field, and later adapters reuse that handle. Each bind asks the
 * DAO whether the raw caption is stored and picks the heart icon from the answer. It then attaches
 * a PositionClickListener to the copy button and a CaptionFavoriteClickListener that toggles the
 * stored state.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.CategoryStore;
import dao.FavouriteDao;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.FavouriteDatabase;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class CaptionAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<String> captions;
    public CategoryStore formatter;
    public FavouriteDatabase database;
    /**
     * Static, so one instance is shared by every CaptionAdapter. It is created lazily by whichever
     * constructor runs first.
     */
    private static FavouriteDatabase sharedDatabase;

    public CaptionAdapter(Activity activity, ArrayList<String> captionlist) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(captionlist, "captionlist");
        this.activity = activity;
        this.captions = captionlist;
        this.formatter = new CategoryStore(activity);
        // All adapters share one handle on "MyFavourite". CaptionFavoriteClickListener reads
        // it through adapter.database, so it must be set before the first bind.
        if (sharedDatabase == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(activity.getApplicationContext(), FavouriteDatabase.class, "MyFavourite");
            // Required because isFavourite runs synchronously inside onBindViewHolder on the UI
            // thread; Room otherwise throws when a query runs on the main thread.
            builder.allowMainThreadQueries();
            sharedDatabase = (FavouriteDatabase) builder.build();
        }
        this.database = sharedDatabase;
    }

    @Override
    public final int getItemCount() {
        return this.captions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_caption, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new CaptionViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaptionViewHolder holder = (CaptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FavouriteDatabase database = this.database;
        Intrinsics.checkNotNull(database);
        FavouriteDao dao = database.favouriteDao();
        Object caption = this.captions.get(position);
        Intrinsics.checkNotNullExpressionValue(caption, "captionlist[position]");
        // The lookup uses the unformatted caption, the same string the favourite listener inserts
        // or deletes, so the icon and the stored row agree. Both branches set the icon, so a
        // recycled holder never keeps the previous row's heart.
        if (dao.isFavourite((String) caption)) {
            View found = holder.itemView.findViewById(R.id.favBtn);
            Intrinsics.checkNotNullExpressionValue(found, "holder.itemView.findViewById(R.id.favBtn)");
            ImageView favBtn = (ImageView) found;
            favBtn.setImageResource(R.drawable.favorite_filled);
        } else {
            View found = holder.itemView.findViewById(R.id.favBtn);
            Intrinsics.checkNotNullExpressionValue(found, "holder.itemView.findViewById(R.id.favBtn)");
            ImageView favBtn = (ImageView) found;
            favBtn.setImageResource(R.drawable.like_caption);
        }

        // Only the displayed text goes through formatter.format. The list entry is left as it is,
        // and that entry is what the database calls use.
        holder.captionText.setText(this.formatter.format(this.captions.get(position)));
        // Both click listeners are replaced on every bind so the position they capture matches the
        // row this recycled holder now shows.
        holder.copyButton.setOnClickListener(new PositionClickListener(this, position, 0));
        holder.favButton.setOnClickListener(new CaptionFavoriteClickListener(holder, this, position));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. It caches the
     * caption text, favourite and copy views, each found by id once.
     */
    public final class CaptionViewHolder extends RecyclerView.ViewHolder {
        public TextView captionText;
        public ImageView favButton;
        public ImageView copyButton;

        public CaptionViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.caption);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.caption)");
            this.captionText = (TextView) found;
            found = itemView.findViewById(R.id.favBtn);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.favBtn)");
            this.favButton = (ImageView) found;
            found = itemView.findViewById(R.id.copyBtn);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.copyBtn)");
            this.copyButton = (ImageView) found;
        }
    }
}
