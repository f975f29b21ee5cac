/*
 * Builds and shows the action popup for one downloaded video at a point taken from a shared
 * holder. It then wires the popup's delete and share buttons to the video listeners for the same
 * position and path. It runs as a posted task, so the holder's Point must be set before it
 * executes. The helper's default size is used for both width and height.
 */
package app.callbacks;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;

public final class ShowDeletePopupRunnable implements Runnable {
    public final DownloadedSelectActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef sizeHolder;
    public final int position;
    public final String path;

    public ShowDeletePopupRunnable(DownloadedSelectActivity activity, kotlin.jvm.internal.Ref.ObjectRef sizeHolder, int i, String str) {
        this.activity = activity;
        this.sizeHolder = sizeHolder;
        this.position = i;
        this.path = str;
    }

    @Override
    public final void run() {
        // The holder must contain a Point by the time this runs, or the cast or the point access
        // fails.
        Point point = (Point) sizeHolder.element;
        DownloadHelper.Utils helper = DownloadHelper.utils;
        int width = helper.getDefaultSizePx(activity);
        int height = helper.getDefaultSizePx(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.popup_layout, null);
        PopupWindow window = new PopupWindow(activity);
        window.setContentView(layout);
        window.setWidth(width);
        window.setHeight(height);
        window.setFocusable(true);
        window.setOnDismissListener(PopupDismissListener.instance);
        window.setBackgroundDrawable(new BitmapDrawable());
        // Anchored at the top of the window, 20 px above the stored point; for example, a point at
        // (100, 300) places the popup at x 100, y 280.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, point.x + 0, point.y - 20);
        View deleteButton = layout.findViewById(R.id.delete);
        View shareButton = layout.findViewById(R.id.share);
        // Both listeners get this window, so either button can dismiss the popup before it acts.
        deleteButton.setOnClickListener(new DeleteItemClickListener(window, path, activity, position));
        shareButton.setOnClickListener(new ShareItemClickListener(window, activity, position));
    }
}
