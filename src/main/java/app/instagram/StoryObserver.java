/*
 * Relays an RxJava stream of story trays to a StoryCallback: each item goes to onSuccess,
 * completion to onDone and errors to onError. It runs on the main thread when subscribed as
 * StoryRepository does, and ignores the subscription handle.
 */
package app.instagram;

import app.callback.StoryCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import solmedor.story.reels.video.downloader.model.StoryModel1;

public final class StoryObserver implements Observer<StoryModel1> {
    public final StoryCallback callback;

    public StoryObserver(StoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(StoryModel1 obj) {
        StoryModel1 it = (StoryModel1) obj;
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
    }
}
