/*
 * Wraps the "data" array of Datum entries, and Gson or callers can replace the whole list.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RingModel {
    @SerializedName("data")
    private ArrayList<Datum> data;


    public final ArrayList<Datum> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Datum> data) {
        this.data = data;
    }
}
