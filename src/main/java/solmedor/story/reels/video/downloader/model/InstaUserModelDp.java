/*
 * Holds one user profile that is built either by Gson-style field filling through the public
 * fields and setters or from a UserModelDp. The constructor and convert() copy different subsets
 * of the source. The constructor takes both high-resolution picture links and the biography but
 * leaves both flags false. convert() takes the flags and the plain picture link but leaves the
 * biography and HD link null. Neither path sets friendship_status, so it stays null until
 * setFriendship_status is called.
 */
package solmedor.story.reels.video.downloader.model;

public class InstaUserModelDp extends BannerViewModel {


    /**
     * Private, unlike the other fields, and reachable only through its getter and setter; it is
     * null unless a caller or deserializer supplies it.
     */
    private Friendship_status friendship_status;
    public String username;
    public String biography;
    public String full_name;
    /**
     * Numeric user id; both UserModelDp paths derive it by parsing the source's string user_id.
     */
    public long pk;
    public String profile_pic_id;
    public String profile_pic_url;
    public String profile_pic_url_hd;
    /**
     * Stays false when the object comes from the UserModelDp constructor, which never copies
     * either flag.
     */
    public boolean is_private = false;
    public boolean is_verified = false;


    public InstaUserModelDp() {
    }


    public InstaUserModelDp(UserModelDp userModel) {
        // Long.parseLong throws NumberFormatException if user_id is null or not a plain integer,
        // so construction fails before any other field is copied; "12345" becomes 12345L.
        setPk(Long.parseLong(userModel.getUser_id()));
        // getHd_dp fills the ordinary URL field and getHd_dp2 fills the HD field, so in this path
        // both links come from HD sources.
        setProfile_pic_url(userModel.getHd_dp());
        setProfile_pic_url_hd(userModel.getHd_dp2());
        setUsername(userModel.getUsername());
        setFull_name(userModel.getName());
        setBiography(userModel.getDescription());
    }

    /**
     * Static factory that returns a fresh instance and never touches the caller's UserModelDp. It
     * fails the same way as the constructor on a non-numeric user_id, but only after username and
     * both flags are set on the unreturned object.
     */
    public static InstaUserModelDp convert(UserModelDp userModel) {
        InstaUserModelDp instaUserModelDp = new InstaUserModelDp();
        instaUserModelDp.setUsername(userModel.getUsername());
        instaUserModelDp.setIs_private(userModel.isIs_private());
        instaUserModelDp.setIs_verified(userModel.isIs_verified());
        instaUserModelDp.setPk(Long.parseLong(userModel.getUser_id()));
        instaUserModelDp.setFull_name(userModel.getName());
        // Uses getDp rather than either HD getter, and profile_pic_url_hd is left null, so callers
        // needing a picture here must read profile_pic_url.
        instaUserModelDp.setProfile_pic_url(userModel.getDp());
        return instaUserModelDp;
    }

    public String getBiography() {
        return this.biography;
    }

    public Friendship_status getFriendship_status() {
        return this.friendship_status;
    }

    public String getFull_name() {
        return this.full_name;
    }

    public long getPk() {
        return this.pk;
    }

    public String getProfile_pic_id() {
        return this.profile_pic_id;
    }

    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }

    public String getProfile_pic_url_hd() {
        return this.profile_pic_url_hd;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isIs_private() {
        return this.is_private;
    }

    public boolean isIs_verified() {
        return this.is_verified;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setFriendship_status(Friendship_status friendship_status) {
        this.friendship_status = friendship_status;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public void setProfile_pic_id(String profile_pic_id) {
        this.profile_pic_id = profile_pic_id;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public void setProfile_pic_url_hd(String profile_pic_url_hd) {
        this.profile_pic_url_hd = profile_pic_url_hd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Relationship flags, each defaulting to false; its is_private is separate from the outer
     * class's is_private, and setting one never updates the other.
     */
    public static class Friendship_status {


        private boolean following;
        private boolean incoming_request;
        private boolean is_bestie;
        private boolean is_private;
        private boolean outgoing_request;

        public boolean isFollowing() {
            return following;
        }

        public boolean isIncoming_request() {
            return incoming_request;
        }

        public boolean isIs_bestie() {
            return is_bestie;
        }

        public boolean isIs_private() {
            return is_private;
        }

        public boolean isOutgoing_request() {
            return outgoing_request;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setIncoming_request(boolean incoming_request) {
            this.incoming_request = incoming_request;
        }

        public void setIs_bestie(boolean is_bestie) {
            this.is_bestie = is_bestie;
        }

        public void setIs_private(boolean is_private) {
            this.is_private = is_private;
        }

        public void setOutgoing_request(boolean outgoing_request) {
            this.outgoing_request = outgoing_request;
        }


    }
}
