/*
 * Top-level Gson target wrapping the data array of background categories; data stays null when the
 * key is absent.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class BackgroundModel {

    @SerializedName("data")
    private ArrayList<Background_Datum> data;

    public final ArrayList<Background_Datum> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Background_Datum> data) {
        this.data = data;
    }
}
