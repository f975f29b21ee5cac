/*
 * Shows StoryModel files as a grid of thumbnails. Each bind shows the camera icon only for type 1,
 * sizes the image from the current screen metrics, loads the file path with Glide and sets a
 * StoryClickListener that reports the row index to listener. Both Activity fields hold the same
 * object: hostActivity supplies the window metrics, and activity is used for Glide and for
 * inflation.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.callbacks.StoryCallback;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.StoryModel;

import java.util.ArrayList;

public final class StoryAdapter extends RecyclerView.Adapter {


    public Activity activity;

    public Activity hostActivity;

    public LayoutInflater inflater;

    public ArrayList<StoryModel> items;

    public StoryCallback listener;

    public StoryAdapter(Activity activity1, ArrayList<StoryModel> arrayList, StoryCallback listener1) {
        activity = activity1;
        hostActivity = activity1;
        items = arrayList;
        listener = listener1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives; binding
        // still reads items directly.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Lint flags capturing the bind position in a listener, and this annotation silences that
     * check for the StoryClickListener set below.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StoryViewHolder storyViewHolder = (StoryViewHolder) viewHolder;
        StoryModel storyModel = items.get(i);

        // Both branches set the visibility so a recycled holder does not keep the icon state of
        // its previous story.
        if (storyModel.getType() == 1) {
            storyViewHolder.cameraIcon.setVisibility(View.VISIBLE);
        } else {
            storyViewHolder.cameraIcon.setVisibility(View.GONE);
        }
        // Size each thumbnail from a third of the screen.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        hostActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i2 = displayMetrics.widthPixels;
        int i3 = displayMetrics.heightPixels;
        int i4 = i2 / 3;
        int i5 = i3 / 3;
        // On a 1080x1920 screen the width is 1080/3 - 4 = 356 px and the height is 1920/3 - 100 =
        // 540 px. Integer division drops any remainder, and both values are set before Glide loads
        // into the view.
        storyViewHolder.image.getLayoutParams().width = i4 - 4;
        storyViewHolder.image.getLayoutParams().height = i5 - 100;
        Glide.with((Context) activity).load(storyModel.getFilePath()).into(storyViewHolder.image);
        storyViewHolder.layout.setOnClickListener(new StoryClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new StoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.items_file_view, viewGroup, false));
    }

    public final class StoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView cameraIcon;

        public RelativeLayout layout;

        public ImageView image;

        public StoryViewHolder(View view) {
            super(view);
            cameraIcon = (ImageView) view.findViewById(R.id.ivCameraIcon);
            layout = (RelativeLayout) view.findViewById(R.id.rl_main);
            image = (ImageView) view.findViewById(R.id.iv_image);
        }
    }
}
