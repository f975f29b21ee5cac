/*
 * A plain mutable holder for one parsed post. The post's text values and counts are kept as
 * strings, and its media entries are kept in a list of UserMediaModel. That list starts empty, so
 * a caller can append to it at once without creating it first.
 */
package solmedor.story.reels.video.downloader.model;

import java.util.ArrayList;

/**
 * One post as parsed from Instagram's JSON: texts and counts, and its media.
 */
public class UserDetailModel {
    private String id;
    private String caption;
    private String fullName;
    private String userName;
    private String profilePic;
    /**
     * Likes and comments are stored as strings exactly as set. No numeric parsing, formatting or
     * overflow check happens here.
     */
    private String totalLikes;
    private String totalComments;
    private ArrayList<UserMediaModel> userMediaModelList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    public ArrayList<UserMediaModel> getUserMediaModelList() {
        return userMediaModelList;
    }

    /**
     * The list reference itself is stored, not a copy, so later changes to the passed list show
     * through the getter. Passing null replaces the initial empty list with null.
     */
    public void setUserMediaModelList(ArrayList<UserMediaModel> userMediaModelList) {
        this.userMediaModelList = userMediaModelList;
    }
}

