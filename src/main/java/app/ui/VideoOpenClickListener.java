/*
 * Each of the two constructors sets exactly one of adapter and listAdapter and leaves the other
 * null. onClick checks listAdapter first and otherwise uses the grid adapter. It then starts
 * VideoShowActivity from that adapter's activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.view.activity.instagram.VideoShowActivity;

/**
 * Opens VideoShowActivity for one grid item, passing its path as the "videopath" extra. Built
 * with a VideoListAdapter2 it opens the position captured at bind time, the path read from the
 * adapter's list only when clicked.
 */
public final class VideoOpenClickListener implements View.OnClickListener {
    public final VideoGridAdapter adapter;
    public final VideoListAdapter2 listAdapter;
    public final int position;

    public VideoOpenClickListener(VideoGridAdapter videoGridAdapter, int i) {
        this.adapter = videoGridAdapter;
        this.listAdapter = null;
        this.position = i;
    }

    public VideoOpenClickListener(VideoListAdapter2 videoListAdapter2, int i) {
        this.adapter = null;
        listAdapter = videoListAdapter2;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        // This branch is taken only for listeners built with a VideoListAdapter2; its items give
        // the path through getFile_path().
        if (listAdapter != null) {
            VideoListAdapter2 videoListAdapter2 = listAdapter;
            int i = position;
            Intent intent = new Intent(videoListAdapter2.activity, VideoShowActivity.class);
            intent.putExtra("videopath", videoListAdapter2.videos.get(i).getFile_path());
            safedk_Activity_startActivity(videoListAdapter2.activity, intent);
            return;
        }
        // Grid items give the path through their path field, read at click time by the position
        // stored at construction.
        Intent intent = new Intent(this.adapter.activity, VideoShowActivity.class);
        intent.putExtra("videopath", this.adapter.videos.get(this.position).path);
        safedk_Activity_startActivity(this.adapter.activity, intent);
    }

    /**
     * Logs the call with Logger.d and starts the activity only for a non-null intent.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
