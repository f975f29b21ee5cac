package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only items has a getter, and it can be null, so check before iterating. The other fields have no
 * accessor.
 */
public final class ReelFeedModel implements Serializable {


    @b_2("expiring_at")
    private long expiring_at;
    @b_2("id")
    private long id;
    @b_2("items")
    private ArrayList<ItemModel> items;
    @b_2("latest_reel_media")
    private long latest_reel_media;
    @b_2("media_count")
    private int media_count;
    @b_2("reel_type")
    private String reel_type;
    @b_2("seen")
    private long seen;

    public final ArrayList<ItemModel> getItems() {
        return this.items;
    }
}
