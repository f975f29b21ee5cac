package app.tasks;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Runs one of several actions chosen by kind. target and argument must have the types that branch
 * casts them to. Kinds above 1 take the MediaPlayer branch.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                InvalidationClient client = (InvalidationClient) this.target;
                String[] invalidatedTables = (String[]) this.argument;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(invalidatedTables, "$tables");
                InvalidationTracker tracker = client.tracker;
                // Observers receive a copy, not the array read from the binder.
                String[] tables = Arrays.copyOf(invalidatedTables, invalidatedTables.length);
                Objects.requireNonNull(tracker);
                Intrinsics.checkNotNullParameter(tables, "tables");
                // Iteration over observers runs under observerMap's lock.
                synchronized (tracker.observerMap) {
                    Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator = tracker.observerMap.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // This return is the only exit from case 0. Without it, control would
                            // fall into case 1.
                            return;
                        }
                        Map.Entry entry = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        InvalidationTracker.Observer observer = (InvalidationTracker.Observer) entry.getKey();
                        InvalidationTracker.ObserverWrapper wrapper = (InvalidationTracker.ObserverWrapper) entry.getValue();
                        // Every other observer is notified with the copied table names.
                        Objects.requireNonNull(observer);
                        // The client's own observer is not notified of remote invalidations
                        if (!(observer instanceof InvalidationClient.ClientObserver)) {
                            wrapper.notifyTables(tables);
                        }
                    }
                }
            }
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) this.target, (String) this.argument);
                return;
            default: {
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                FullScreenViewPostActivity.PostMediaAdapter.PostMediaViewHolder postMediaViewHolder =
                        (FullScreenViewPostActivity.PostMediaAdapter.PostMediaViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(postMediaViewHolder, "$holder1");
                // The video view becomes VISIBLE (0) only if start succeeds. An exception from
                // start, such as IllegalStateException on an unprepared player, is swallowed.
                try {
                    mediaPlayer.start();
                    postMediaViewHolder.videoView.setVisibility(0);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
