package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Without a declared serialVersionUID, adding or renaming fields changes the default one, so
 * stored serialized instances stop deserializing.
 */
public final class TrayModel implements Serializable {

    @b_2("id")
    private String id;

    @b_2("media_count")
    private int media_count;

    @b_2("items")
    private ArrayList<ItemModel> items;

    @b_2("user")
    private UserModel user;

    /**
     * Only the user is readable here; id, media_count and items have no accessor in this class.
     */
    public final UserModel getUser() {
        return this.user;
    }
}
