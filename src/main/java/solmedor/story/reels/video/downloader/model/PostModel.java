/*
 * Plain mutable holder for one post as the dialog shows it, filled through setters and read
 * through getters, with no checks on any value. The comment and like counts are kept as strings,
 * so they are shown exactly as given and never parsed here.
 */
package solmedor.story.reels.video.downloader.model;

import app.instagram.feed.MediaEntry;
import java.util.ArrayList;

/**
 * What the post dialog shows: owner, counts, caption and the selectable media.
 */
public class PostModel {
    private String fullName;
    private String profileUrl;
    private String totalComments;
    private String totalLikes;
    private String caption;
    private String username;
    /**
     * Starts as an empty list, so the getter returns null only after setInstaContent(null). The
     * getter hands out this same list rather than a copy, so adding to it changes the model.
     */
    private ArrayList<MediaEntry> instaContent = new ArrayList<>();

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public ArrayList<MediaEntry> getInstaContent() {
        return instaContent;
    }

    public void setInstaContent(ArrayList<MediaEntry> instaContent) {
        this.instaContent = instaContent;
    }
}

