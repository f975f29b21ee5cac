/*
 * Displays an array of bio strings in a RecyclerView, one row per array element.
 * onCreateViewHolder inflates the row layout and caches its text view and three button views in a
 * holder. onBindViewHolder then fills the text for a position and attaches new click listeners
 * that carry that row's string. Each listener also receives the adapter itself.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;

import app.callbacks.DialogActionListener2;
import app.callbacks.LoginDialogListener;

/**
 * The activity serves as the context for both inflation and the toast. The array is read directly
 * on every bind, so changes to its entries show only after the adapter is notified.
 */
public final class BioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public String[] bioList;

    public static final class BioViewHolder extends RecyclerView.ViewHolder {
        public TextView bioText;
        public ImageView copyButton;
        public ImageView instaButton;
        public ImageView shareButton;

        /**
         * Looks up the four child views once per inflated row, so binding avoids repeated
         * findViewById calls. Each lookup throws from the Kotlin null check if the row layout
         * lacks that id.
         */
        public BioViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.bio);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bio)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.copyBtn);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.copyBtn)");
            ImageView imageView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.instaBtn);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.instaBtn)");
            ImageView imageView2 = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.shareBtn);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.shareBtn)");
            ImageView imageView3 = (ImageView) findViewById4;
            this.bioText = textView;
            this.copyButton = imageView;
            this.instaButton = imageView2;
            this.shareButton = imageView3;
        }
    }

    public BioAdapter(Activity activity2, String[] strArr) {
        this.activity = activity2;
        this.bioList = strArr;
    }

    @Override
    public final int getItemCount() {
        // An empty array yields zero rows, and a null array throws here.
        return this.bioList.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BioViewHolder bioViewHolder = (BioViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bioViewHolder, "holder");
        // The string for this position is captured into each listener, so the buttons of a
        // recycled row act on its current text, not on the row it showed before.
        String bio = this.bioList[i];
        bioViewHolder.bioText.setText(bio);
        // Setting new listeners on every bind replaces the ones left from this row's previous
        // position.
        bioViewHolder.copyButton.setOnClickListener(new DialogActionListener2(this, bio, 2));
        bioViewHolder.instaButton.setOnClickListener(new LoginDialogListener(this, bio, 2));
        bioViewHolder.shareButton.setOnClickListener(new BioShareClickListener(bio, this));
    }

    /** Tells the user the bio is on the clipboard. */
    public final void showCopiedMessage() {
        Toast.makeText(this.activity, this.activity.getString(R.string.copiedsuccess), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout parameters resolve against it.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_bio, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new BioViewHolder(inflate);
    }
}
