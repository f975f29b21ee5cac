package com.applovin.exoplayer2.i;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import scheduling.PendingTask;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import listeners.ActionListeners.RefreshListener;

import functions.OnResult;

import suppliers.Supplier;

import sessions.SessionHolder;

/**
 * type only picks the branch in onSuccess. The other callbacks ignore it and cast target directly.
 */
public final class MultiListener implements com.applovin.exoplayer2.c.i_2.a_2, RefreshListener, OnSuccessListener, Supplier, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object target;

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((d_2) this.target).a((k_2) buffer);
    }

    @Override
    public final Object get() {
        ((SessionHolder) this.target).session.close();
        // Closing the session is the only effect. The supplied value is always null.
        return null;
    }

    @Override
    public final void onRefresh() {
        BrowseActivity activity = (BrowseActivity) this.target;
        int initialPage = BrowseActivity.initialPage;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The page count, more-available flag and cursor are cleared before fetching, so a refresh
        // does not resume from the previous cursor.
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
            case 2:
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                PendingTask task = (PendingTask) result;
                // Scheduling happens only when g.b() holds and the holder has a head element.
                if (messaging.g.b() && (task.holder.peek() != null ? 1 : 0) != 0) {
                    boolean started;
                    // started is read under the task's monitor, matching writers that hold the
                    // same lock.
                    synchronized (task) {
                        started = task.started;
                    }
                    if (!started) {
                        task.schedule(0L);
                    }
                }
                return;
            // Every type other than 2 treats target as OnResult and hands it the result unchanged.
            default:
                OnResult listener = (OnResult) this.target;
                int none = SettingsActivity.NONE;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(result);
                return;
        }
    }
}
