/*
 * Holds one user search response from Gson; of its fields, only the "users" array is exposed,
 * through getUserList.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class SearchUserModel implements Serializable {
    @SerializedName("has_more")
    private boolean has_more;
    @SerializedName("num_results")
    private int num_results;
    @SerializedName("rank_token")
    private String rank_token;
    @SerializedName("status")
    private String status;
    @SerializedName("users")
    private ArrayList<UserModel> userList;


    /**
     * Is null when the response has no "users" key, so callers should check before iterating.
     */
    public final ArrayList<UserModel> getUserList() {
        return this.userList;
    }
}
