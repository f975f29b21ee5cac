package solmedor.story.reels.video.downloader.model;

/**
 * One media of a post: the file to download (mediaUrl) and the picture shown (displayUrl).
 */
public class UserMediaModel {
    private boolean isVideo;
    private String mediaUrl;
    private String displayUrl;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }
}

