package solmedor.story.reels.video.downloader.model;

import json.JsonKey;

import java.io.Serializable;

/**
 * One image size option. Height, width and scans_profile are parsed, but only url has a getter.
 */
public final class CandidatesModel implements Serializable {

    @JsonKey("height")
    private int height;

    @JsonKey("scans_profile")
    private String scans_profile;

    @JsonKey("url")
    private String url;

    @JsonKey("width")
    private int width;

    public final String getUrl() {
        return this.url;
    }
}
