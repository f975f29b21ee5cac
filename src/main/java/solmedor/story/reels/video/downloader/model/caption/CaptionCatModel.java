package solmedor.story.reels.video.downloader.model.caption;

/** A caption category: its id (index in R.array.caption_categories) and its tab title. */
public final class CaptionCatModel {
    private final int id;
    private final String name;

    public CaptionCatModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
