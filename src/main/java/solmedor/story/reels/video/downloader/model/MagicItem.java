package solmedor.story.reels.video.downloader.model;

import ba.f_2;

public final class MagicItem {
    private String preview;
    private String titleText;


    /**
     * preview always starts as the fixed "Preview text"; only the title comes from the caller.
     */
    public MagicItem(String titleText) {
        f_2.g(titleText, "titleText");
        this.titleText = titleText;
        this.preview = "Preview text";
    }


    public final String getPreview() {
        return this.preview;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    /**
     * Passes "<set-?>" to f_2.g rather than the parameter name.
     */
    public final void setPreview(String preview) {
        f_2.g(preview, "<set-?>");
        this.preview = preview;
    }

    public final void setTitleText(String titleText) {
        f_2.g(titleText, "<set-?>");
        this.titleText = titleText;
    }
}
