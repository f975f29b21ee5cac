package solmedor.story.reels.video.downloader.model;

import fb.b_2;

import java.io.Serializable;

/**
 * Only url is readable; height, width, id and type have no accessor here.
 */
public final class VideoVersionModel implements Serializable {

    @b_2("height")
    private int height;

    @b_2("id")
    private String id;

    @b_2("type")
    private int type;

    @b_2("url")
    private String url;

    @b_2("width")
    private int width;

    public final String getUrl() {
        return this.url;
    }
}
