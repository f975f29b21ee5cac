/*
 * Feeds a list of frame image strings into thumbnail rows of a RecyclerView. Each bind starts a
 * Glide load of the thumbnail with a ThumbLoadListener given the holder, and wires the row so a
 * tap loads that same frame string into the activity's frameView. The list is stored by reference,
 * so the row count follows whatever the caller later puts in it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

/**
 * The frame row of the frame screen: each frame's thumbnail (a progress shows while it loads);
 * a tap puts that frame over the photo.
 */
public final class PreviewFrameAdapter extends RecyclerView.Adapter<PreviewFrameAdapter.FrameViewHolder> {
    public final SetFrameActivity activity;
    public final ArrayList<String> frames;

    public PreviewFrameAdapter(SetFrameActivity activity, ArrayList<String> frames) {
        this.activity = activity;
        this.frames = frames;
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_preview_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        String frame = frames.get(position);
        // Set on every bind because a recycled holder keeps whatever visibility its previous row
        // left it with.
        holder.progress.setVisibility(View.VISIBLE);
        Glide.with(activity).load(frame).listener(new ThumbLoadListener(holder)).into(holder.image);
        // The lambda captures the frame string, not the position, so a tap always loads the item
        // bound here; this request is separate from the thumbnail request above.
        holder.itemView.setOnClickListener(v -> Glide.with(activity).load(frame).into(activity.frameView));
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so the caller must notify the adapter after
        // changing that list.
        return frames.size();
    }

    /**
     * Looks up both child views once per inflated row, so binds reuse them without searching
     * again.
     */
    public static final class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ProgressBar progress;

        public FrameViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.frame_thumb);
            progress = itemView.findViewById(R.id.frame_progress);
        }
    }
}
