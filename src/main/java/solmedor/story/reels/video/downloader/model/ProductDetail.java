/*
 * Maps a JSON product entry with a preview string and a pro flag through Gson.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

public final class ProductDetail {
    @SerializedName("Preview")
    private String preview;
    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing it directly would throw
     * NullPointerException.
     */
    @SerializedName("isPro")
    private Boolean isPro;

    public final String getPreview() {
        return this.preview;
    }

    public final Boolean isPro() {
        return this.isPro;
    }

    public final void setPreview(String preview) {
        this.preview = preview;
    }

    public final void setPro(Boolean isPro) {
        this.isPro = isPro;
    }
}
