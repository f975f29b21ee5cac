/*
 * Backs a swipeable pager of downloaded photos. Each page inflates gallery_swipe_item, and Glide
 * loads the DownloadItem's file path into its PhotoView. The item count reads the photos list
 * directly, so the list must be non-null, and changes to it need a notify call before the pages
 * update.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadItem;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import solmedor.story.reels.video.downloader.R;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends RecyclerView.Adapter {

    public Context context;

    public ArrayList<DownloadItem> photos;

    public PhotoPagerAdapter(Context context1, ArrayList<DownloadItem> arrayList) {
        context = context1;
        photos = arrayList;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each bind starts a new Glide request on the holder's PhotoView, which replaces any load
        // still pending for a recycled page.
        Glide.with(context).load(photos.get(i).getFile_path()).into(((PhotoViewHolder) viewHolder).photo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.gallery_swipe_item, viewGroup, false);
        return new PhotoViewHolder(inflate);
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photo;

        public PhotoViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.swipe_image);
            photo = (PhotoView) findViewById;
        }
    }
}
