/*
 * Shows downloaded videos as item_video rows in a RecyclerView. Each bind loads the item's path
 * through Glide and fills in the name, formatted date and size. It then attaches two shared
 * listeners with classId 0: ItemMenuClickListener on the menu icon, which reports back through
 * callback, and ItemClickListener2 on the row, which opens ImageShowActivity. Both listeners read
 * videos at click time, so the list is replaced through setVideos and shrunk through
 * deleteVideoAt.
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

public final class VideoListAdapter extends RecyclerView.Adapter {
    public OnVideoItemClickListener callback;
    public Activity activity;
    public ArrayList<DownloadItem> videos;

    public interface OnVideoItemClickListener {
        void onItemMenuClick(View view, String str, int i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    public VideoListAdapter(Activity activity2, ArrayList<DownloadItem> videos2, OnVideoItemClickListener onimageclick) {
        this.activity = activity2;
        this.videos = videos2;
        this.callback = onimageclick;
    }

    /**
     * Swaps in the new list by reference and redraws every row, so existing listeners then read
     * positions from the new list.
     */
    public final void setVideos(ArrayList<DownloadItem> list) {
        this.videos = list;
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position after its file was deleted.
     */
    public final void deleteVideoAt(int position) {
        // remove(int) shifts later items down by one, and rebinding every row gives their
        // listeners the new positions. A position outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        this.videos.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        VideoViewHolder holder = (VideoViewHolder) h;
        // thumbnail(0.2f) first shows a copy at a fifth of the full size while the full image
        // loads.
        Glide.with(this.activity).load(this.videos.get(position).path).thumbnail(0.2f).into(holder.thumbnail);
        // The duration view is always hidden.
        holder.duration.setVisibility(View.GONE);
        holder.name.setText(this.videos.get(position).name);
        // The date field is a numeric string parsed to a long for formatDate; a non-numeric value
        // throws NumberFormatException while the row is bound.
        holder.date.setText(DownloadHelper.utils.formatDate(Long.parseLong(this.videos.get(position).date)));
        holder.size.setText(this.videos.get(position).size);
        // classId 0 tells both shared listeners to cast the adapter back to VideoListAdapter.
        holder.menu.setOnClickListener(new ItemMenuClickListener(this, position, 0));
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position, 0));
    }

    /**
     * Holds the six views of one item_video row, looked up once when the row is inflated.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView duration;
        public TextView name;
        public ImageView menu;
        public TextView size;
        public ImageView thumbnail;

        public VideoViewHolder(View itemView) {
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
