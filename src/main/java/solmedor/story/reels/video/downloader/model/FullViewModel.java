/*
 * Serializable holder for one media entry: an id, an image URL, a thumbnail, a video URL and a
 * video flag. No JSON mapping is declared, so values arrive only through the setters.
 */
package solmedor.story.reels.video.downloader.model;

import java.io.Serializable;

public final class FullViewModel implements Serializable {

    private String id;

    private String imageUrl;

    /**
     * Primitive boolean, so an entry whose setVideo was never called reads as not a video.
     */
    private boolean isVideo;

    private String thumbnail;

    private String videoUrl;


    public final String getId() {
        return this.id;
    }


    public final String getImageUrl() {
        return this.imageUrl;
    }


    public final String getThumbnail() {
        return this.thumbnail;
    }


    public final String getVideoUrl() {
        return this.videoUrl;
    }


    public final boolean isVideo() {
        return this.isVideo;
    }


    public final void setId(String id) {
        this.id = id;
    }


    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }


    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }


    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
