/*
 * Feeds a RecyclerView from a list of AppInfo entries. Each row inflates the item layout, loads
 * the entry's icon URL with Glide into the thumbnail and shows its title. Taps go to an
 * AppItemClickListener built with this adapter and the row's position.
 */
package promo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import solmedor.story.reels.video.downloader.R;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public LayoutInflater inflater;
    public List<AppInfo> apps;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    public View itemLayout;

    public AppListAdapter(Activity activity, List<AppInfo> datas) {
        this.activity = activity;

        // Kept by reference, so getItemCount always reports the caller's list size at the moment
        // it is asked.
        apps = datas;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        itemLayout = inflater.inflate(R.layout.item_download, parent, false);
        return new AppViewHolder(itemLayout);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
        AppViewHolder holder = (AppViewHolder) holder1;
        Glide.with(activity).load(apps.get(position).icon).into(holder.thumbnail);
        holder.appName.setText(apps.get(position).title);
        // A new listener is set on every bind, replacing the one a recycled row carried for its
        // earlier position.
        holder.itemView.setOnClickListener(new AppItemClickListener(this, position));
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public TextView appName;

        public AppViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.img_thumb);
            appName = v.findViewById(R.id.txt_app_name);
        }
    }
}
