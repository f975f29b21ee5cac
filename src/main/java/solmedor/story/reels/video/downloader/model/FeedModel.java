package solmedor.story.reels.video.downloader.model;

import json.JsonKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Feed page from JSON. isMore_available reads the "more_available" key, and next_max_id here is a
 * String.
 */
public final class FeedModel implements Serializable {

    @JsonKey("auto_load_more_enabled")
    private boolean auto_load_more_enabled;

    @JsonKey("more_available")
    private boolean isMore_available;

    @JsonKey("items")
    private ArrayList<ItemModel> items;

    /**
     * auto_load_more_enabled and num_results are parsed but have no getters.
     */
    @JsonKey("next_max_id")
    private String next_max_id;

    @JsonKey("num_results")
    private int num_results;


    public final ArrayList<ItemModel> getItems() {
        return this.items;
    }


    public final String getNext_max_id() {
        return this.next_max_id;
    }


    public final boolean isMore_available() {
        return this.isMore_available;
    }

}
