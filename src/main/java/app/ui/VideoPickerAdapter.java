/*
 * Lists downloaded videos as item_video rows and binds each row the way VideoListAdapter does, but
 * with its own listeners. VideoMenuClickListener sends menu taps, with the item's path, to the
 * OnPickerItemClickListener callback. VideoPickerItemClickListener handles taps on the whole row.
 * Both keep the position captured during bind and read videos when clicked.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.downloads.DownloadHelper;
import app.downloads.DownloadItem;
import solmedor.story.reels.video.downloader.R;

import java.util.ArrayList;

public final class VideoPickerAdapter extends RecyclerView.Adapter {
    public OnPickerItemClickListener callback;
    public Activity activity;
    /**
     * Both row listeners read this list at click time, using the position stored when the row was
     * bound.
     */
    public ArrayList<DownloadItem> videos;

    public interface OnPickerItemClickListener {
        void onItemMenuClick(View view, String str, int i);
    }

    /**
     * Keeps the given list by reference, not as a copy.
     */
    public VideoPickerAdapter(Activity activity2, ArrayList<DownloadItem> videos2, OnPickerItemClickListener onimageclick) {
        this.activity = activity2;
        this.videos = videos2;
        this.callback = onimageclick;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_video, parent, false);
        return new PickerViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        PickerViewHolder holder = (PickerViewHolder) h;
        // Glide first shows a copy at 0.2 of the full size while it loads the full image from the
        // item's path.
        Glide.with(this.activity).load(this.videos.get(position).path).thumbnail(0.2f).into(holder.thumbnail);
        // The duration view is always hidden.
        holder.duration.setVisibility(View.GONE);
        holder.name.setText(this.videos.get(position).name);
        // date is a numeric string parsed to a long for formatDate; a non-numeric value throws
        // NumberFormatException during bind.
        holder.date.setText(DownloadHelper.utils.formatDate(Long.parseLong(this.videos.get(position).date)));
        holder.size.setText(this.videos.get(position).size);
        // New listeners are made on each bind and carry this row's position, so a recycled holder
        // never keeps an old one.
        holder.menu.setOnClickListener(new VideoMenuClickListener(this, position));
        holder.itemView.setOnClickListener(new VideoPickerItemClickListener(this, position));
    }

    /**
     * Holds the same six item_video views as VideoListAdapter's holder, found once per inflated
     * row.
     */
    public static final class PickerViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView duration;
        public TextView name;
        public ImageView menu;
        public TextView size;
        public ImageView thumbnail;

        public PickerViewHolder(View itemView) {
            super(itemView);
            View thumbView = itemView.findViewById(R.id.video_thumb);
            this.thumbnail = (ImageView) thumbView;
            View nameView = itemView.findViewById(R.id.video_name);
            this.name = (TextView) nameView;
            View dateView = itemView.findViewById(R.id.video_date);
            this.date = (TextView) dateView;
            View sizeView = itemView.findViewById(R.id.video_size);
            this.size = (TextView) sizeView;
            View durationView = itemView.findViewById(R.id.video_duration);
            this.duration = (TextView) durationView;
            View menuView = itemView.findViewById(R.id.video_menu);
            this.menu = (ImageView) menuView;
        }
    }
}
