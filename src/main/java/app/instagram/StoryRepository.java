/*
 * Loads the story tray and home timeline from Instagram's mobile API using the session saved at
 * login. getInstance returns a lazily created singleton and records the calling activity in a
 * static field, which k uses to read the session cookie and which the load methods hand to
 * InstagramClient so its interceptor shows dialogs there. Each load issues the request on the IO
 * scheduler and passes the result to an observer on the main thread.
 */
package app.instagram;

import android.app.Activity;

import app.callback.StoryCallback;
import app.downloads.PrefsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import solmedor.story.reels.video.downloader.model.StoryModel1;
import solmedor.story.reels.video.downloader.model.TimelineModel;

public final class StoryRepository {
    public static StoryRepository instance;
    public static Activity activity;
    // Story tray and home timeline endpoints, the iOS app User-Agent and the session cookie that
    // the other Instagram requests send as well.
    public static final String c = "https://i.instagram.com/api/v1/feed/reels_tray/";
    public static final String d = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420";
    public static final String e = "https://i.instagram.com/api/v1/feed/timeline/?max_id=";

    /**
     * Builds the Cookie header from the saved user_id and session_id, e.g. user id 42 and session
     * abc give ds_user_id=42;sessionid=abc.
     */
    public static String k(Activity activity) {
        return "ds_user_id=" + PrefsManager.getInstance(activity).getString("user_id") + ";sessionid=" + PrefsManager.getInstance(activity).getString("session_id");
    }


    public static StoryRepository getInstance(Activity activity1) {
        if (instance == null) {
            instance = new StoryRepository();
        }
        // Replaced on every call, so loads use the activity of the most recent getInstance caller.
        activity = activity1;
        return instance;
    }


    public void loadStories(StoryCallback callback) {
        InstagramClient.currentActivity = activity;
        InstagramClient client = InstagramClient.instance;
        Objects.toString(client.createApi());
        InstagramClient.currentActivity = activity;
        // The request runs on the IO thread pool with the tray URL, the saved cookie and the fixed
        // User-Agent.
        Observable<StoryModel1> observable = client.createApi().fetchStories(c, k(activity), d).subscribeOn(Schedulers.io());
        StoryObserver observer = new StoryObserver(callback);
        // Results are delivered on the main thread.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void loadTimeline(StoryCallback callback, String username) {
        InstagramClient.currentActivity = activity;
        // The username argument is appended right after max_id= in the timeline URL, so it is sent
        // as that query value.
        Observable<TimelineModel> observable = InstagramClient.instance.createApi()
                .fetchTimeline(e + username, k(activity), d)
                .subscribeOn(Schedulers.io());
        TimelineObserver observer = new TimelineObserver(callback);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
