/*
 * Shows saved text items from a JSONArray as cards in a RecyclerView. Each bound row gets its
 * caption from CategoryStore and three listeners that hold this adapter and the row's string:
 * copy, card tap and delete. DeleteClickListener rewrites the stored list through collectionStore,
 * replaces the collection field and shows emptyView once nothing remains. The collection array is
 * what both the row count and the row contents are read from.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

import org.json.JSONArray;
import org.json.JSONException;

import app.downloads.CategoryStore;
import app.downloads.CollectionStore;

public final class CollectionAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Replaced as a whole by DeleteClickListener after a removal; getItemCount and
     * onBindViewHolder read it afresh on each call.
     */
    public JSONArray collection;
    /**
     * Made visible only by the delete listener when the list empties; nothing in this adapter
     * hides it again.
     */
    public LinearLayout emptyView;
    public CollectionStore collectionStore;
    /**
     * A CategoryStore, used here for the caption text and by the copy and card listeners for
     * copying.
     */
    public CategoryStore shareHelper;

    public CollectionAdapter(Activity activity, JSONArray collection, LinearLayout linearLayout) {
        super();
        this.activity = activity;
        this.collection = collection;
        this.emptyView = linearLayout;
        this.shareHelper = new CategoryStore(activity);
        this.collectionStore = new CollectionStore(this.activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_collection, viewGroup, false);
        return new CollectionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CollectionViewHolder holder = (CollectionViewHolder) viewHolder;
        // If getString throws JSONException, the exception is printed and the recycled holder
        // keeps its earlier caption and listeners.
        try {
            String item = collection.getString(i);
            holder.caption.setText(shareHelper.getCaptionText(item));
            // New listeners are made on every bind and capture the current string, so a recycled
            // holder acts on the item it now shows.
            holder.copyButton.setOnClickListener(new CopyClickListener(this, item));
            holder.card.setOnClickListener(new ShareClickListener(this, item));
            holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item));
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.collection.length();
    }

    public final static class CollectionViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public LinearLayout copyButton;
        public ImageView deleteButton;
        public TextView caption;

        public CollectionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.card);
            this.card = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.copy);
            this.copyButton = (LinearLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.delete);
            this.deleteButton = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.caption);
            this.caption = (TextView) findViewById4;
        }
    }
}
