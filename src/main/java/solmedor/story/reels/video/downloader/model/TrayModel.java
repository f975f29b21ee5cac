/*
 * Gson fills id, media_count, items and user from JSON keys of the same names, and getUser is the
 * only accessor the class offers.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class TrayModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("media_count")
    private int media_count;

    @SerializedName("items")
    private ArrayList<ItemModel> items;

    @SerializedName("user")
    private UserModel user;

    public final UserModel getUser() {
        // Returns null when the parsed JSON had no user key.
        return this.user;
    }
}
