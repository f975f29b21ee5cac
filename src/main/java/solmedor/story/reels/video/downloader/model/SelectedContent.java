/*
 * Holds an immutable pair of media URL and video flag, and the constructor rejects a null URL.
 */
package solmedor.story.reels.video.downloader.model;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedContent {
    private final boolean isVideo;
    private final String mediaUrl;

    public SelectedContent(String mediaUrl, boolean isVideo) {
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        this.mediaUrl = mediaUrl;
        this.isVideo = isVideo;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }
}
