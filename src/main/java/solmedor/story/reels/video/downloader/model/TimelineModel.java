/*
 * Gson fills one timeline page from JSON, giving the item list, a flag for whether more pages
 * follow, and the cursor string for the next request.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the home timeline.
 */
public final class TimelineModel implements Serializable {
    /**
     * There are no setters, so each field is set only by Gson. A key missing from the JSON leaves
     * items and next_max_id null and more_available false.
     */
    @SerializedName("items")
    private ArrayList<TimelineItemModel> items;
    @SerializedName("more_available")
    private boolean more_available;
    @SerializedName("next_max_id")
    private String next_max_id;

    public final ArrayList<TimelineItemModel> getItems() {
        return this.items;
    }

    public final boolean isMore_available() {
        return this.more_available;
    }

    public final String getNext_max_id() {
        return this.next_max_id;
    }
}
