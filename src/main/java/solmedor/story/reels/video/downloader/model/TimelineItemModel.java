/*
 * Read-only view of one timeline post as Gson parses it. Each private field takes the JSON key
 * named in its SerializedName, and the getters only return the stored values; there are no
 * setters. A key missing from the JSON leaves null for the object fields and 0 for the numbers.
 * Serializable lets the post be put in an Intent or Bundle.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One post of the home timeline.
 */
public final class TimelineItemModel implements Serializable {
    @SerializedName("pk")
    private long pk;
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("media_type")
    private int media_type;
    @SerializedName("like_count")
    private int like_count;
    /**
     * Kept as the raw long from the JSON; no conversion is done here.
     */
    @SerializedName("taken_at")
    private long taken_at;
    /**
     * The caption and the other nested objects are separate models, so callers must check them for
     * null before reading through them.
     */
    @SerializedName("caption")
    private CaptionModel caption;
    @SerializedName("image_versions2")
    private ImageVersionModel image_versions2;
    @SerializedName("user")
    private UserModel user;

    public final long getPk() {
        return this.pk;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getMedia_type() {
        return this.media_type;
    }

    public final int getLike_count() {
        return this.like_count;
    }

    public final long getTaken_at() {
        return this.taken_at;
    }

    public final CaptionModel getCaption() {
        return this.caption;
    }

    public final ImageVersionModel getImage_versions2() {
        return this.image_versions2;
    }

    public final UserModel getUser() {
        return this.user;
    }
}
