/*
 * Image reference that Gson fills with url, width and height; only url is reachable through a
 * getter.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class HDProfileModel implements Serializable {

    @SerializedName("height")
    private int height;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;


    public final String getUrl() {
        return this.url;
    }
}
