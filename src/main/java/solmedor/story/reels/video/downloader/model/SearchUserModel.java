package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SearchUserModel implements Serializable {
    @b_2("has_more")
    private boolean has_more;
    @b_2("num_results")
    private int num_results;
    @b_2("rank_token")
    private String rank_token;
    @b_2("status")
    private String status;
    /**
     * Field name userList differs from its "users" key; only this list has a getter.
     */
    @b_2("users")
    private ArrayList<UserModel> userList;


    public final ArrayList<UserModel> getUserList() {
        return this.userList;
    }
}
