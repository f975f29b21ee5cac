package solmedor.story.reels.video.downloader.interfaces;

import solmedor.story.reels.video.downloader.model.TMHashTagModel;

/** A tap on a hashtag row. */
public interface HastagAdapterInterface {
    void onHashtagClicked(TMHashTagModel model, int mode);
}
