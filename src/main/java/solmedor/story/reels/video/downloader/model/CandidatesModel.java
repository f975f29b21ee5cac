/*
 * One image candidate that Gson fills with height, width, url and scans_profile; only url has an
 * accessor, so the other values are parsed but never exposed.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CandidatesModel implements Serializable {

    @SerializedName("height")
    private int height;

    @SerializedName("scans_profile")
    private String scans_profile;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    public final String getUrl() {
        return this.url;
    }
}
