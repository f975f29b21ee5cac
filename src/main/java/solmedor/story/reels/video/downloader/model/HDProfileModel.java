package solmedor.story.reels.video.downloader.model;

import json.JsonKey;

import java.io.Serializable;

/**
 * Height and width are parsed, but only url has a getter.
 */
public final class HDProfileModel implements Serializable {

    @JsonKey("height")
    private int height;

    @JsonKey("url")
    private String url;

    @JsonKey("width")
    private int width;


    public final String getUrl() {
        return this.url;
    }
}
