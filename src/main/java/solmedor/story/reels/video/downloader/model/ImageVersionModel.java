package solmedor.story.reels.video.downloader.model;

import json.JsonKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wrapper for the "candidates" list. The getter returns that list itself, or null.
 */
public final class ImageVersionModel implements Serializable {

    @JsonKey("candidates")
    private ArrayList<CandidatesModel> candidates;


    public final ArrayList<CandidatesModel> getCandidates() {
        return this.candidates;
    }
}
