package solmedor.story.reels.video.downloader.model;

import fb.b_2;

public final class ProductDetail {
    @b_2("Preview")
    private String preview;
    /**
     * Boxed Boolean, so it is null when unset, and unboxing isPro() to boolean then throws
     * NullPointerException.
     */
    @b_2("isPro")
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
