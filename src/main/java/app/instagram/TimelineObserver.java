package app.instagram;

import app.callback.StoryCallback;

import solmedor.story.reels.video.downloader.model.TimelineModel;

import java.util.Objects;

public final class TimelineObserver implements od.f_2 {
    public final StoryCallback callback;

    public TimelineObserver(StoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void g(Object obj) {
        // Any emission that is not a TimelineModel throws ClassCastException here. Otherwise this
        // forwards exactly as StoryObserver does.
        TimelineModel it = (TimelineModel) obj;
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
        Objects.toString(disposable);
    }
}
