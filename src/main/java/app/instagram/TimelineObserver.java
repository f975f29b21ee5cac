/*
 * Relays an RxJava stream of timeline pages to a StoryCallback, mapping each item to onSuccess,
 * completion to onDone and errors to onError; StoryRepository subscribes it on the main thread.
 */
package app.instagram;

import app.callback.StoryCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import solmedor.story.reels.video.downloader.model.TimelineModel;

import java.util.Objects;

public final class TimelineObserver implements Observer<TimelineModel> {
    public final StoryCallback callback;

    public TimelineObserver(StoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(TimelineModel obj) {
        // Forwards exactly as StoryObserver does.
        TimelineModel it = (TimelineModel) obj;
        callback.onSuccess(it);
    }

    @Override
    public void onComplete() {
        callback.onDone();
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is converted to a string and not stored.
        Objects.toString(disposable);
    }
}
