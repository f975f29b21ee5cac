/*
 * Adapts one stored target to two callback interfaces. A refresh clears a BrowseActivity's paging
 * state and fetches its stories again, while a success result is passed on to a Function1. The
 * target is cast to whichever type the callback that runs expects, so a target of the wrong type
 * throws ClassCastException.
 */
package com.applovin.exoplayer2.i;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import kotlin.jvm.functions.Function1;

public final class MultiListener implements OnSuccessListener, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object target;

    @Override
    public final void onRefresh() {
        BrowseActivity activity = (BrowseActivity) this.target;
        int initialPage = BrowseActivity.initialPage;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The count, flag and cursor are cleared before fetchStories is called, so that fetch runs
        // with the reset paging state.
        activity.pageCount = 0;
        activity.moreAvailable = false;
        activity.nextMaxId = "";
        activity.fetchStories();
    }

    public MultiListener(Object o1, int i) {
        type = i;
        target = o1;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            // Every type treats target as a Function1 and hands it the result unchanged.
            default:
                Function1 listener = (Function1) this.target;
                int none = SettingsActivity.NONE;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                return;
        }
    }
}
