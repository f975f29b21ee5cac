/*
 * Shows UserClickListener items as image rows from item_whatsapp_download, loading each file path
 * through Glide with a 0.2 thumbnail. Each bind wires three handlers built with this adapter and
 * the row index: ItemClickListener4 on the whole row, which calls itemClickListener,
 * ItemMenuClickListener on the share button and ItemClickListener2 on the delete button. The three
 * callback interfaces come from the constructor and are kept in public fields where those handlers
 * can reach them.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.UserClickListener;

import com.bumptech.glide.Glide;

import solmedor.story.reels.video.downloader.R;

import java.util.ArrayList;

/**
 * Grid of UserClickListener files with share and delete buttons. Every callback receives only the row
 * position, so handlers must index the same list this adapter holds.
 */
public final class WhatsappAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public ArrayList<UserClickListener> items;

    public OnDeleteClickListener deleteListener;

    public OnItemClickListener itemClickListener;

    public OnShareClickListener shareListener;


    public WhatsappAdapter(Activity activity1, ArrayList<UserClickListener> arrayList, OnItemClickListener itemClickListener1, OnShareClickListener shareListener1, OnDeleteClickListener deleteListener1) {
        super();
        activity = activity1;
        items = arrayList;
        itemClickListener = itemClickListener1;
        shareListener = shareListener1;
        deleteListener = deleteListener1;
    }

    public final void updateList(ArrayList<UserClickListener> arrayList) {
        // The passed list is kept itself, not a copy, and every row is rebound, so each row's
        // listeners are rebuilt with indexes into the new list.
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must be non-null; a null list throws NullPointerException as soon as the
        // RecyclerView asks for the count.
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_whatsapp_download, viewGroup, false);
        return new WhatsappViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WhatsappViewHolder whatsappViewHolder = (WhatsappViewHolder) viewHolder;
        // thumbnail(0.2f) shows a copy at 20% of the target size before the full image arrives.
        Glide.with(activity).load(items.get(i).getFile_path()).thumbnail(0.2f).into(whatsappViewHolder.image);
        // All three listeners are recreated on each bind because a holder is reused for different
        // rows and must report its current index.
        whatsappViewHolder.itemView.setOnClickListener(new ItemClickListener4(this, i));
        whatsappViewHolder.shareButton.setOnClickListener(new ItemMenuClickListener(this, i, 1));
        whatsappViewHolder.deleteButton.setOnClickListener(new ItemClickListener2(this, i, 1));
    }

    /**
     * Each of these callbacks receives only the row index.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int i);
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public interface OnShareClickListener {
        void onShareClick(int i);
    }

    public static final class WhatsappViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageView shareButton;

        public ImageView deleteButton;

        public WhatsappViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(com.applovin.sdk.R.id.image);
            image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.share);
            shareButton = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.delete);
            deleteButton = (ImageView) findViewById3;
        }
    }
}
