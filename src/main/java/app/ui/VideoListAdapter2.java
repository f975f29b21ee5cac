/*
 * Lists downloaded VideoItem entries in item_video rows, each with a Glide thumbnail, name,
 * formatted date, size and hh:mm:ss duration. The menu icon gets a MenuClickListener, which reads
 * the row's file path from videos when tapped and passes it to listener, and the row itself gets a
 * VideoOpenClickListener. deletePhotoAt and updateList change the list and then rebind every row,
 * so the indexes captured by those listeners stay current.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadHelper;
import app.downloads.VideoItem;

import com.bumptech.glide.Glide;

import solmedor.story.reels.video.downloader.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class VideoListAdapter2 extends RecyclerView.Adapter {

    public Activity activity;

    public OnMenuClickListener listener;

    public ArrayList<VideoItem> videos;

    public VideoListAdapter2(Activity activity1, ArrayList<VideoItem> arrayList, OnMenuClickListener listener) {
        super();
        activity = activity1;
        videos = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoListViewHolder videoListViewHolder = (VideoListViewHolder) viewHolder;

        // thumbnail(0.2f) shows a copy at 20% of the target size while the full frame loads.
        Glide.with(activity).load(videos.get(i).getFile_path()).thumbnail(0.2f).into(videoListViewHolder.thumbnail);
        videoListViewHolder.name.setText(videos.get(i).getFile_name());
        // The stored date string must parse as a long; a null or non-numeric value throws
        // NumberFormatException here.
        videoListViewHolder.date.setText(DownloadHelper.utils.formatDate(Long.parseLong(videos.get(i).getFile_date())));
        videoListViewHolder.size.setText(videos.get(i).getFile_size());
        long duration = videos.get(i).getFile_durartion();
        TextView textView = videoListViewHolder.duration;
        // Each unit drops the larger ones already shown, and every conversion truncates: 59999 ms
        // gives 0 hours, 0 minutes and 59 seconds, so it prints "00:00:59" and the last 999 ms are
        // lost.
        String monthstats =
                String.format
                        ("%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(duration),
                                TimeUnit.MILLISECONDS.toMinutes(duration) -
                                        TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(duration)),
                                TimeUnit.MILLISECONDS.toSeconds(duration) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(duration))
                        );
        textView.setText(monthstats);
        videoListViewHolder.menu.setOnClickListener(new MenuClickListener(this, i));
        videoListViewHolder.itemView.setOnClickListener(new VideoOpenClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_video, viewGroup, false);
        return new VideoListViewHolder(inflate);
    }

    /**
     * Removes the row at position after its file was deleted.
     */
    public final void deletePhotoAt(int position) {
        // remove(int) shifts every later entry down by one and throws IndexOutOfBoundsException
        // for an index outside 0 to size-1.
        videos.remove(position);
        // A full refresh rebinds every row, so click listeners built with pre-removal indexes are
        // replaced by ones that match the shifted list.
        notifyDataSetChanged();
    }

    public final void updateList(ArrayList<VideoItem> arrayList) {
        // The adapter keeps the caller's list itself, not a copy, so later edits to that list show
        // only after another notify call.
        videos = arrayList;
        notifyDataSetChanged();

    }
    /**
     * MenuClickListener calls this with the tapped menu view, the video's file path and the row
     * index.
     */
    public interface OnMenuClickListener {
        void onMenuClick(View view, String str, int i);
    }

    public static final class VideoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public TextView name;

        public TextView date;

        public TextView size;

        public TextView duration;

        public ImageView menu;

        public VideoListViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.video_thumb);
            thumbnail = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.video_name);
            name = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.video_date);
            date = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.video_size);
            size = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.video_duration);
            duration = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.video_menu);
            menu = (ImageView) findViewById6;
        }
    }
}
