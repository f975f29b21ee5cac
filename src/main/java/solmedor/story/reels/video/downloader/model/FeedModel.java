/*
 * One page of feed items parsed by Gson. getItems returns the items, while getNext_max_id and
 * isMore_available expose the next_max_id and more_available keys; the other keys are parsed
 * without getters.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class FeedModel implements Serializable {

    @SerializedName("auto_load_more_enabled")
    private boolean auto_load_more_enabled;

    /**
     * The field is named isMore_available but is bound to the JSON key more_available, and it
     * reads false when the key is absent.
     */
    @SerializedName("more_available")
    private boolean isMore_available;

    @SerializedName("items")
    private ArrayList<ItemModel> items;

    @SerializedName("next_max_id")
    private String next_max_id;

    @SerializedName("num_results")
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
