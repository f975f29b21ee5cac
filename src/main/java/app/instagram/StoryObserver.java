package app.instagram;

import app.callback.StoryCallback;

import solmedor.story.reels.video.downloader.model.StoryModel1;

/**
 * Forwards each StoryModel1, completion and error to the callback. The disposable is ignored, so
 * the subscription cannot be cancelled from here.
 */
public final class StoryObserver implements od.f_2 {
    public final StoryCallback callback;

    public StoryObserver(StoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void g(Object obj) {
        StoryModel1 it = (StoryModel1) obj;
        callback.onNext(it);
    }

    @Override
    public void a() {
        callback.onComplete();
    }

    @Override
    public void f(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void h(qd.b_2 disposable) {
    }
}
