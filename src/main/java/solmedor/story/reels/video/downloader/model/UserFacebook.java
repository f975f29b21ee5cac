/*
 * Pairs a c_user and an xs string; toString joins them with " + " between.
 */
package solmedor.story.reels.video.downloader.model;

public class UserFacebook {
    public String c_user;
    public String xs;

    public UserFacebook(String c, String x) {
        c_user = c;
        xs = x;
    }

    public String toString() {
        return c_user + " + " + xs;
    }
}
