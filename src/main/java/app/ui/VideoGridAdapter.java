/*
 * Lists downloaded VideoItem entries in item_video rows. Each bind loads the file path with Glide
 * using a 0.2 thumbnail and fills in the name, formatted date, size and an hh:mm:ss duration. It
 * then attaches a VideoShareClickListener to the menu icon and a VideoOpenClickListener to the
 * whole row, each built with this adapter and the row index. The videos list and listener are
 * stored as passed, in public fields.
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

import solmedor.story.reels.video.downloader.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class VideoGridAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public OnMenuClickListener listener;

    public ArrayList<VideoItem> videos;

    public VideoGridAdapter(Activity activity1, ArrayList<VideoItem> arrayList, OnMenuClickListener listener) {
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
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;

        // thumbnail(0.2f) makes Glide show a copy at 20% of the target size first and swap in the
        // full-size frame when it is ready.
        Glide.with(activity).load(videos.get(i).getFile_path()).thumbnail(0.2f).into(videoViewHolder.thumbnail);
        videoViewHolder.name.setText(videos.get(i).getFile_name());
        // file_date is stored as a string and parsed here as a long; a null or non-numeric value
        // throws NumberFormatException during bind.
        videoViewHolder.date.setText(DownloadHelper.utils.formatDate(Long.parseLong(videos.get(i).getFile_date())));
        videoViewHolder.size.setText(videos.get(i).getFile_size());
        long duration = videos.get(i).getFile_durartion();
        TextView textView = videoViewHolder.duration;
        // Each field subtracts the larger units already shown: for 3725000 ms, hours is 1, minutes
        // is 62 - 60 = 2 and seconds is 3725 - 3720 = 5, giving "01:02:05". Hours are not capped,
        // so 100 hours prints as "100:00:00", because %02d only pads to a minimum of two digits.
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
        // New listeners are built on each bind so their captured index matches the item that a
        // recycled holder now shows.
        videoViewHolder.menu.setOnClickListener(new VideoShareClickListener(this, i));
        videoViewHolder.itemView.setOnClickListener(new VideoOpenClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_video, viewGroup, false);
        return new VideoViewHolder(inflate);
    }

    /**
     * Callback for a row's menu; it receives a view, a string and the row index.
     */
    public interface OnMenuClickListener {
        void onMenuClick(View view, String str, int i);
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public TextView name;

        public TextView date;

        public TextView size;

        public TextView duration;

        public ImageView menu;

        public VideoViewHolder(View view) {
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
