/*
 * Holds one reel feed read by Gson. Only its list of ItemModel entries is exposed; the counts,
 * timestamps and type are filled in but not readable here.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReelFeedModel implements Serializable {


    @SerializedName("expiring_at")
    private long expiring_at;
    @SerializedName("id")
    private long id;
    @SerializedName("items")
    private ArrayList<ItemModel> items;
    @SerializedName("latest_reel_media")
    private long latest_reel_media;
    @SerializedName("media_count")
    private int media_count;
    @SerializedName("reel_type")
    private String reel_type;
    @SerializedName("seen")
    private long seen;

    /**
     * Returns the stored list itself, so changes by callers alter this model; it is null if the
     * JSON had no "items" key.
     */
    public final ArrayList<ItemModel> getItems() {
        return this.items;
    }
}
