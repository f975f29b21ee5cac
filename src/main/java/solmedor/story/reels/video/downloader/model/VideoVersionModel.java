/*
 * Gson-mapped video variant with height, width, type, id and url from same-named JSON keys; only
 * url has an accessor.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoVersionModel implements Serializable {

    @SerializedName("height")
    private int height;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    /**
     * Null when the JSON had no url key.
     */
    public final String getUrl() {
        return this.url;
    }
}
