package app.interfaces;

import solmedor.story.reels.video.downloader.model.TimelineItemModel;

/**
 * Clicks on a timeline row: the user row, the post image and the download icon.
 */
public interface TimelineClickInterface {
    void onUserClick(TimelineItemModel item);

    void onImageClick(TimelineItemModel item);

    void onDownloadClick(TimelineItemModel item);
}
