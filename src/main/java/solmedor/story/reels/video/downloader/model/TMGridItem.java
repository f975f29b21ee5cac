package solmedor.story.reels.video.downloader.model;

/**
 * One tile of the grid split: the tile image's Uri string and whether it has been shared.
 */
public final class TMGridItem {
    private final String gridImagePath;
    private boolean checked;

    public TMGridItem(String gridImagePath) {
        this.gridImagePath = gridImagePath;
    }

    public final String getGridImagePath() {
        return gridImagePath;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
