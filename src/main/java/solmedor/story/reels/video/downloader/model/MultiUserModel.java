/*
 * Stores one account's login material and display details. It keeps cookies, a CSRF token, a
 * session id and a user id together so that several accounts can be held and switched between.
 * Every field starts null and no setter checks its argument, so callers must handle missing values
 * themselves. Serializable lets an instance be saved or passed as a single object.
 */
package solmedor.story.reels.video.downloader.model;

import java.io.Serializable;

public final class MultiUserModel implements Serializable {
    /**
     * Raw cookie string for the account; it is stored exactly as given, with no parsing.
     */
    private String cookies;
    private String csrf;
    private String fullname;
    private String profileImageUrl;
    private String session_id;
    /**
     * Kept as a String here, while InstaUserModelDp stores its id as a long parsed from a string.
     */
    private String user_id;
    private String username;


    public final String getCookies() {
        return this.cookies;
    }

    public final String getCsrf() {
        return this.csrf;
    }

    public final String getFullname() {
        return this.fullname;
    }

    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public final String getSession_id() {
        return this.session_id;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public final void setCsrf(String csrf) {
        this.csrf = csrf;
    }

    public final void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public final void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Accepts null or empty values unchanged; nothing ties session_id to cookies or csrf.
     */
    public final void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
