/*
 * Wraps one User that Gson reads from the JSON key "user"; getUser returns it, or null when that
 * key was absent.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import solmedor.story.reels.video.downloader.model.dpimagedisplay.User;
import java.io.Serializable;

public final class UserDetailModel1 implements Serializable {

    @SerializedName("user")
    private User user;


    public final User getUser() {
        return this.user;
    }
}
