package app.instagram;

import eg.i_2;
import eg.y_2;

import solmedor.story.reels.video.downloader.model.StoryModel1;
import solmedor.story.reels.video.downloader.model.TimelineModel;

/**
 * Each call takes a full request URL and sends the session cookie and user agent as headers.
 */
public interface InstagramApi {
    @eg.f_2
    od.d_2<TimelineModel> fetchTimeline(@y_2 String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);
    @eg.f_2
    od.d_2<StoryModel1> fetchStories(@y_2 String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);

}
