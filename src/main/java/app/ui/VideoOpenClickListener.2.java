package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.view.activity.instagram.VideoShowActivity;

/**
 * Opens VideoShowActivity for the position captured at bind time. The path is read from the
 * adapter's list only when clicked.
 */
public final class VideoOpenClickListener implements View.OnClickListener {

    public final VideoListAdapter2 adapter;

    public final int position;

    public VideoOpenClickListener(VideoListAdapter2 videoListAdapter2, int i) {
        adapter = videoListAdapter2;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter2 videoListAdapter2 = adapter;
        int i = position;
        Intent intent = new Intent(videoListAdapter2.activity, VideoShowActivity.class);
        // The path travels as a string extra under "videopath", so the receiving activity must
        // read that same key.
        intent.putExtra("videopath", videoListAdapter2.videos.get(i).getFile_path());
        startActivity(videoListAdapter2.activity, intent);
    }

    // Logs the call through SafeDK and ignores a null intent.
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
