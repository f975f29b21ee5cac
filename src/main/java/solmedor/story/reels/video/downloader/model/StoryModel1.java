/*
 * Holds a Gson-read story response whose "tray" array is exposed unchanged through getTray.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class StoryModel1 implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("tray")
    private ArrayList<TrayModel> tray;


    public final ArrayList<TrayModel> getTray() {
        return this.tray;
    }
}
