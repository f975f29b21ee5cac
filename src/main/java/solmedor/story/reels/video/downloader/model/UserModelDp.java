/*
 * Mutable profile record, mostly built from an InstaUserModelDp through the static
 * Companion.convert factory. That factory copies username, the private and verified flags, pk as a
 * string, full name and profile picture URL. Fields convert leaves alone (id, createdDate,
 * description, hd_dp2) keep their defaults of 0 or null until a setter fills them.
 */
package solmedor.story.reels.video.downloader.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserModelDp {
    /**
     * Single shared Companion instance, so callers reach the factory as
     * UserModelDp.Companion.convert(...).
     */
    public static final Companion Companion = new Companion(null);

    private String createdDate;

    private String description;

    private String dp;

    private String hd_dp;

    private String hd_dp2;

    /**
     * The int id is separate from the string user_id; convert fills only user_id, so id stays 0
     * after conversion.
     */
    private int id;

    private boolean isIs_private;

    private boolean isIs_verified;

    private String name;

    private String user_id;

    private String username;


    public final String getCreatedDate() {
        return this.createdDate;
    }


    public final String getDescription() {
        return this.description;
    }

    public final String getDp() {
        return this.dp;
    }

    public final String getHd_dp() {
        return this.hd_dp;
    }

    public final String getHd_dp2() {
        return this.hd_dp2;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isIs_private() {
        return this.isIs_private;
    }

    public final boolean isIs_verified() {
        return this.isIs_verified;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDp(String dp) {
        this.dp = dp;
    }

    public final void setHd_dp(String hdDp) {
        this.hd_dp = hdDp;
    }

    public final void setHd_dp2(String hdDp2) {
        this.hd_dp2 = hdDp2;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIs_private(boolean isPrivate) {
        this.isIs_private = isPrivate;
    }

    public final void setIs_verified(boolean isVerified) {
        this.isIs_verified = isVerified;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUser_id(String userId) {
        this.user_id = userId;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, and the static field above passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The argument must be non-null: checkNotNullParameter throws before any UserModelDp is
         * created.
         */
        public final UserModelDp convert(InstaUserModelDp instaUserModel) {
            Intrinsics.checkNotNullParameter(instaUserModel, "instaUserModel");
            UserModelDp userModel = new UserModelDp();
            userModel.setUsername(instaUserModel.username);
            userModel.setIs_private(instaUserModel.isIs_private());
            userModel.setIs_verified(instaUserModel.isIs_verified());
            // The pk is turned to text with String.valueOf, so a pk of 12345 becomes "12345".
            userModel.setUser_id(String.valueOf(instaUserModel.getPk()));
            userModel.setName(instaUserModel.getFull_name());
            userModel.setDp(instaUserModel.getProfile_pic_url());
            // hd_dp gets the very same URL as dp, so both read back equal after conversion while
            // hd_dp2 stays null.
            userModel.setHd_dp(instaUserModel.getProfile_pic_url());
            return userModel;
        }
    }
}
