package listener;

import java.util.ArrayList;

import solmedor.story.reels.video.downloader.model.TMHashTagModel;

/** Receives the hashtags found so far by a search, on the main thread. */
public interface TagResultListener {
    void onTagsLoaded(ArrayList<TMHashTagModel> results);
}
