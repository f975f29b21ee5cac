package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Create-DP frame catalogue: one Datum per frame category.
 */
public final class FrameModel {
    @SerializedName("data")
    private ArrayList<Datum> data;

    public final ArrayList<Datum> getData() {
        return this.data;
    }
}
