/*
 * Bundles three nested objects from one JSON response, feed, reel_feed and user_detail, each null
 * when its key is missing; the getters only return them.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FullDetailModel implements Serializable {

    @SerializedName("feed")
    private FeedModel feed;

    @SerializedName("reel_feed")
    private ReelFeedModel reel_feed;

    @SerializedName("user_detail")
    private UserDetailModel1 user_detail;


    public final FeedModel getFeed() {
        return this.feed;
    }


    public final ReelFeedModel getReel_feed() {
        return this.reel_feed;
    }


    public final UserDetailModel1 getUser_detail() {
        return this.user_detail;
    }
}
