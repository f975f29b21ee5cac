/*
 * Gson fills the private fields from the JSON keys named in each SerializedName. A key missing
 * from the JSON leaves the field null, or 0 for pk and media_type. Serializable lets the item
 * travel in an Intent or Bundle.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One media item inside a tray or feed "items" array.
 */
public final class ItemModel implements Serializable {
    @SerializedName("pk")
    private long pk;
    @SerializedName("id")
    private String id;
    @SerializedName("media_type")
    private int media_type;
    @SerializedName("image_versions2")
    private ImageVersionModel image_versions2;
    @SerializedName("video_versions")
    private ArrayList<VideoVersionModel> video_versions;
}
