package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class StoryModel1 implements Serializable {
    @b_2("status")
    private String status;
    /**
     * Only tray has a getter; status is stored but not exposed.
     */
    @b_2("tray")
    private ArrayList<TrayModel> tray;


    public final ArrayList<TrayModel> getTray() {
        return this.tray;
    }
}
