/*
 * Gson fills this read-only user object by binding each field to its snake_case JSON key. Only the
 * id, username, full name and picture URL have getters; the private and verified flags are parsed
 * but not exposed.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "user" object of a story tray entry or a timeline item.
 */
public final class UserModel implements Serializable {
    /**
     * pk is a long, so numeric ids beyond int range still parse.
     */
    @SerializedName("pk")
    private long pk;
    @SerializedName("username")
    private String username;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("profile_pic_url")
    private String profile_pic_url;
    @SerializedName("is_private")
    private boolean is_private;
    @SerializedName("is_verified")
    private boolean is_verified;

    public final long getPk() {
        return this.pk;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getFull_name() {
        return this.full_name;
    }

    public final String getProfile_pic_url() {
        return this.profile_pic_url;
    }
}
