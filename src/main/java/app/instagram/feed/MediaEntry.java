package app.instagram.feed;

/**
 * One selectable media of the post dialog: the file to download, whether it is a video, and the
 * picture shown for it.
 */
public final class MediaEntry {
    public String mediaUrl;
    public boolean isVideo;
    public String thumbnailUrl;

    public MediaEntry(String mediaUrl, boolean isVideo, String thumbnailUrl) {
        this.mediaUrl = mediaUrl;
        this.isVideo = isVideo;
        this.thumbnailUrl = thumbnailUrl;
    }
}
