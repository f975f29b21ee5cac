/*
 * Retrofit interface for two GET calls whose full address is passed per call through @Url,
 * overriding the base URL; each sends a Cookie and User-Agent header and yields an RxJava
 * Observable of the Gson-parsed model.
 */
package app.instagram;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import solmedor.story.reels.video.downloader.model.StoryModel1;
import solmedor.story.reels.video.downloader.model.TimelineModel;

public interface InstagramApi {
    @GET
    Observable<TimelineModel> fetchTimeline(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
    @GET
    Observable<StoryModel1> fetchStories(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

}
