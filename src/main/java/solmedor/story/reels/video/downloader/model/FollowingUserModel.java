/*
 * Gson target for a list of users: users maps to userList, next_max_id is read as an int and
 * big_list as a boolean, while page_size and status are parsed but have no getters.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class FollowingUserModel implements Serializable {

    @SerializedName("big_list")
    private boolean isBig_list;

    @SerializedName("next_max_id")
    private int next_max_id;

    @SerializedName("page_size")
    private int page_size;

    @SerializedName("status")
    private String status;

    @SerializedName("users")
    private ArrayList<UserModel> userList;


    public final int getNext_max_id() {
        return this.next_max_id;
    }


    public final ArrayList<UserModel> getUserList() {
        return this.userList;
    }


    public final boolean isBig_list() {
        return this.isBig_list;
    }
}
