package app.instagram;

import af.c1_2;

import android.app.Activity;

import androidx.fragment.app.t_2;

import app.callback.StoryCallback;

import java.util.Objects;

import zd.k_2;

public final class StoryRepository {
    /**
     * A process-wide singleton. Every getInstance call replaces the static activity, so the latest
     * caller's activity is used for later loads.
     */
    public static StoryRepository instance;
    public static Activity activity;


    public static StoryRepository getInstance(Activity activity1) {
        if (instance == null) {
            instance = new StoryRepository();
        }
        activity = activity1;
        return instance;
    }


    public void loadStories(StoryCallback callback) {
        // Set before the API is created so that dialogs raised by the response interceptor use
        // this activity.
        InstagramClient.currentActivity = activity;
        InstagramClient client = InstagramClient.instance;
        Objects.toString(client.createApi());
        InstagramClient.currentActivity = activity;
        od.d_2 observable = client.createApi().fetchStories(ba.f_2.c, ba.f_2.k(activity), ba.f_2.d).c(de.a_2.a);
        pd.b_2 scheduler = pd.a_2.a;
        // A non-null scheduler and a valid buffer size are required before subscribing.
        Objects.requireNonNull(scheduler, "scheduler == null");
        int bufferSize = od.b_2.a;
        gb.b_2.f(bufferSize, "bufferSize");
        StoryObserver observer = new StoryObserver(callback);
        // Any subscribe failure other than NullPointerException is reported, then rethrown wrapped
        // in a NullPointerException with the original as cause, so callers only ever see that
        // type.
        try {
            // Subscribe directly on a k_2 scheduler, otherwise through a worker-backed observer.
            if ((Object) scheduler instanceof k_2) {
                observable.a(observer);
            } else {
                od.g_2.b_2 worker = scheduler.a();
                observable.a(new xd.c_2<>(observer, worker, false, bufferSize));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            c1_2.h(e);
            ce.a_2.b(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }


    public void loadTimeline(StoryCallback callback, String username) {
        InstagramClient.currentActivity = activity;
        // The username is appended to a fixed prefix to form the request URL. The rest follows the
        // same flow as loadStories.
        od.d_2 observable = InstagramClient.instance.createApi()
                .fetchTimeline(t_2.e(new StringBuilder(), ba.f_2.e, username), ba.f_2.k(activity), ba.f_2.d)
                .c(de.a_2.a);
        pd.b_2 scheduler = pd.a_2.a;
        Objects.requireNonNull(scheduler, "scheduler == null");
        int bufferSize = od.b_2.a;
        gb.b_2.f(bufferSize, "bufferSize");
        TimelineObserver observer = new TimelineObserver(callback);
        try {
            // Subscribe directly on a k_2 scheduler, otherwise through a worker-backed observer.
            if ((Object) scheduler instanceof k_2) {
                observable.a(observer);
            } else {
                od.g_2.b_2 worker = scheduler.a();
                observable.a(new xd.c_2<>(observer, worker, false, bufferSize));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            c1_2.h(e);
            ce.a_2.b(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
