package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.view.activity.instagram.VideoShowActivity;

/**
 * Opens VideoShowActivity for one grid item, passing its path as the "videopath" extra.
 */
public final class VideoOpenClickListener implements View.OnClickListener {
    public final VideoGridAdapter adapter;
    public final int position;

    public VideoOpenClickListener(VideoGridAdapter videoGridAdapter, int i) {
        this.adapter = videoGridAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, VideoShowActivity.class);
        // position was captured at bind time, so get throws if videos shrank since then.
        intent.putExtra("videopath", this.adapter.videos.get(this.position).path);
        safedk_Activity_startActivity(this.adapter.activity, intent);
    }

    /**
     * Logs the call, then starts the activity only when intent is non-null.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
