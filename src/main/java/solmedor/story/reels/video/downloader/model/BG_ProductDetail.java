/*
 * Holds one background product that Gson fills from the JSON keys Preview, Thumb and isPro; the
 * getters and setters only read and write those fields.
 */
package solmedor.story.reels.video.downloader.model;

import com.google.gson.annotations.SerializedName;

public final class BG_ProductDetail {

    @SerializedName("Preview")
    private String preview;

    @SerializedName("Thumb")
    private String thumb;

    /**
     * Boxed Boolean, so it stays null when the JSON omits isPro, and unboxing the result of
     * isPro() would then throw.
     */
    @SerializedName("isPro")
    private Boolean isPro;


    public final String getPreview() {
        return this.preview;
    }




    public final String getThumb() {
        return this.thumb;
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




    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
