/*
 * Wraps the candidates array, each element a CandidatesModel parsed by Gson; the list is null when
 * the key is missing.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ImageVersionModel implements Serializable {

    @SerializedName("candidates")
    private ArrayList<CandidatesModel> candidates;


    public final ArrayList<CandidatesModel> getCandidates() {
        return this.candidates;
    }
}
