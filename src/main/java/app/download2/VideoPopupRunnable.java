/*
 * Builds and shows a new popup for one entry of the fragment's photos list each time it runs, then
 * wires its delete and share buttons. The delete button gets a DeleteVideoClickListener that
 * carries the file path. The share button gets a ShareVideoClickListener that needs only the
 * position. Both receive the same PopupWindow so they can dismiss it.
 */
package app.download2;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the delete and share popup for the video entry at position, placed at the Point given as
 * holder.
 */
public final class VideoPopupRunnable implements Runnable {

    public final DownloadFragment fragment;

    /**
     * On-screen point of the tapped view; it sets where the popup appears.
     */
    public final Point holder;

    public final int position;

    public final String path;

    public VideoPopupRunnable(DownloadFragment  downloadFragment, Point  pointHolder, int i, String  str) {
        this. fragment =  downloadFragment;
        this. holder =  pointHolder;
        this. position =  i;
        this. path =  str;
    }

    @Override
    public final void run() {
        DownloadFragment downloadFragment = this. fragment;
        Point pointHolder = this. holder;
        Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
        Intrinsics.checkNotNullParameter(pointHolder, "$p");
        // Only the delete listener uses path, but checking it here makes a null path fail as the
        // popup opens.
        Intrinsics.checkNotNullParameter(path, "$path");
        // The popup is placed at the clicked view's screen position.
        Point point = pointHolder;
        DownloadHelper.Utils utils = DownloadHelper.utils;
        MainActivity mainActivity = downloadFragment.activity;
        Intrinsics.checkNotNull(mainActivity);
        // Two separate getDefaultSizePx calls give the width and height, so the popup is square
        // whenever they return the same value.
        int sizePx = utils.getDefaultSizePx(mainActivity);
        MainActivity mainActivity2 = downloadFragment.activity;
        Intrinsics.checkNotNull(mainActivity2);
        int sizePx2 = utils.getDefaultSizePx(mainActivity2);
        MainActivity mainActivity3 = downloadFragment.activity;
        Intrinsics.checkNotNull(mainActivity3);
        // No parent view is given, because the popup window, not a layout, hosts this view.
        View layout =
                LayoutInflater.from(mainActivity3).inflate(R.layout.popup_layout, null);
        Intrinsics.checkNotNullExpressionValue(layout, "from(mainActivity!!).inf…ayout.popup_layout, null)");
        MainActivity mainActivity4 = downloadFragment.activity;
        Intrinsics.checkNotNull(mainActivity4);
        PopupWindow popupWindow = new PopupWindow(mainActivity4);
        popupWindow.setContentView(layout);
        popupWindow.setWidth(sizePx);
        popupWindow.setHeight(sizePx2);
        // A focusable popup takes input focus, so the back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(PopupDismissListener.INSTANCE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With Gravity.TOP, x is used as is and y is lifted by 20 pixels; a point at (120, 500)
        // shows the popup at (120, 480).
        popupWindow.showAtLocation(
                mainActivity4.getWindow().getDecorView(), Gravity.TOP, point.x + 0, point.y - 20);
        View findViewById = layout.findViewById(R.id.delete);
        Intrinsics.checkNotNullExpressionValue(findViewById, "layout.findViewById(R.id.delete)");
        LinearLayout deletebtn = (LinearLayout) findViewById;
        View findViewById2 = layout.findViewById(R.id.share);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "layout.findViewById(R.id.share)");
        LinearLayout share = (LinearLayout) findViewById2;
        // Both listeners share this position, so the tapped entry must still be at that index of
        // photos when a button is pressed.
        deletebtn.setOnClickListener(new DeleteVideoClickListener(popupWindow, path, downloadFragment, position));
        share.setOnClickListener(new ShareVideoClickListener(popupWindow, downloadFragment, position));
    }
}
