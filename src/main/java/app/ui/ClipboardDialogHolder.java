/*
 * RecyclerView adapter that shows one string per row in the item_font layout. It attaches a
 * CopyTextClickListener, given this adapter and the row's holder, to each row's copy button.
 * setItems swaps in a whole new list and refreshes every row.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solmedor.story.reels.video.downloader.R;

/**
 * Rows of styled text for the Fonts pages; each row's copy button puts its text on the clipboard.
 */
public final class ClipboardDialogHolder extends RecyclerView.Adapter<ClipboardDialogHolder.TextSource> {
    public final Activity activity;
    public ArrayList<String> items;

    public ClipboardDialogHolder(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public final void setItems(ArrayList<String> items) {
        // The list is kept by reference and the whole view is redrawn, for example the 36 rows
        // SecondTabFragment rebuilds on each keystroke.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final TextSource onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextSource(LayoutInflater.from(activity).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public final void onBindViewHolder(TextSource holder, int position) {
        holder.textView.setText(items.get(position));
        // Holders are reused, so every bind sets a new listener and the button never keeps the
        // listener of an earlier row.
        holder.copyButton.setOnClickListener(new CopyTextClickListener(this, holder));
    }

    @Override
    public final int getItemCount() {
        // items must be set before the list is shown; an empty list shows no rows.
        return items.size();
    }

    public static final class TextSource extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final ImageView copyButton;

        public TextSource(View view) {
            super(view);
            // Both ids are looked up once per holder, and they must exist in item_font for the
            // bind step to find the views.
            textView = view.findViewById(R.id.font_text);
            copyButton = view.findViewById(R.id.font_copy);
        }
    }
}
