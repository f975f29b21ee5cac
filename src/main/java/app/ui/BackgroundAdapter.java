/*
 * Shows a row of background images: each Background_Datum's catimage is loaded with Glide, and the
 * row whose index equals selectedPosition gets the border background while every other row gets
 * borderwhite. Each bound image also gets a PositionClickListener built with this adapter, the row
 * index and 1, and the given listener is kept in a public field.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import callbacks.BackgroundCallback;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Background_Datum;

import java.util.ArrayList;

public final class BackgroundAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public ArrayList<Background_Datum> items;

    public BackgroundCallback listener;
    /**
     * Index of the highlighted row; it starts at 0, so the first item is framed on first display,
     * and a new value shows only after the affected rows are rebound.
     */
    public int selectedPosition = 0;

    public BackgroundAdapter(Activity activity1, ArrayList<Background_Datum> listItem, BackgroundCallback listener) {
        super();
        activity = activity1;
        items = listItem;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) viewHolder;
        // The listener is rebuilt on every bind so it carries the index of the row that this
        // recycled holder now shows.
        backgroundViewHolder.image.setOnClickListener(new PositionClickListener(this, i, 1));
        Glide.with(activity).load(items.get(i).getCatimage()).into(backgroundViewHolder.image);
        // Both branches set a background because holders are reused; without the else, a recycled
        // view would keep the border of a row that was selected before.
        if (selectedPosition == i) {
            backgroundViewHolder.background.setBackgroundResource(R.drawable.border);
        } else {
            backgroundViewHolder.background.setBackgroundResource(R.drawable.borderwhite);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.mygradientlist1, viewGroup, false);
        return new BackgroundViewHolder(inflate);
    }

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout background;

        public BackgroundViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageview);
            image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.bg);
            background = (LinearLayout) findViewById2;
        }
    }
}
