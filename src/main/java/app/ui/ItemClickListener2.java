/*
 * Handles row taps for both VideoListAdapter and WhatsappAdapter. The adapter is held as a plain
 * RecyclerView.Adapter and cast back in onClick, so the classId given at construction must match
 * the adapter's real type, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.view.activity.instagram.ImageShowActivity;

public final class ItemClickListener2 implements View.OnClickListener {
    // 0: the adapter is a VideoListAdapter, otherwise a WhatsappAdapter
    public final int classId;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the listener is built during bind and sent on unchanged.
     */
    public final int position;

    public ItemClickListener2(RecyclerView.Adapter adapter, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                // classId 0 opens ImageShowActivity; any other value hands the tap to the
                // WhatsappAdapter's delete listener.
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.adapter;
                Intent intent = new Intent(videoListAdapter.activity, ImageShowActivity.class);
                // Only the row index is sent to the activity, not the item's path.
                intent.putExtra("position", this.position);
                safedk_Activity_startActivity(videoListAdapter.activity, intent);
                return;
            }
            default: {
                WhatsappAdapter whatsappAdapter = (WhatsappAdapter) this.adapter;
                whatsappAdapter.deleteListener.onDeleteClick(this.position);
                return;
            }
        }
    }

    /**
     * Logs the call through Logger.d, then starts the activity only when the intent is not null.
     */
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
