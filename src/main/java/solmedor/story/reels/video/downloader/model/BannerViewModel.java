/*
 * Holds a single display_type int, which reads 0 until its setter runs.
 */
package solmedor.story.reels.video.downloader.model;

public class BannerViewModel {
    private int display_type;

    public final int getDisplay_type() {
        return display_type;
    }

    public final void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }
}
