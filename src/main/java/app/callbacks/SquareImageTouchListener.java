/*
 * On any touch of the view it is attached to, sets the background layout to the transparent color
 * resource and makes the overlay layout visible.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

public final class SquareImageTouchListener implements View.OnTouchListener {

    public final SquareImageActivity activity;

    public SquareImageTouchListener(SquareImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SquareImageActivity activity = this.activity;
        int initFlag = SquareImageActivity.initFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().backgroundLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        activity.getBinding().overlayLayout.setVisibility(View.VISIBLE);
        // Returning false leaves the event unconsumed, so the view still does its own handling;
        // this runs for every action of a gesture, such as down, move and up.
        return false;
    }
}
