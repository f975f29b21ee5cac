/*
 * Pairs a required title with preview text, which starts as the fixed "Preview text" and can be
 * replaced later.
 */
package solmedor.story.reels.video.downloader.model;

import kotlin.jvm.internal.Intrinsics;

public final class MagicItem {
    private String preview;
    private String titleText;


    /**
     * Kotlin's null check rejects a null title with an exception before any field is set.
     */
    public MagicItem(String titleText) {
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        this.titleText = titleText;
        this.preview = "Preview text";
    }


    public final String getPreview() {
        return this.preview;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final void setPreview(String preview) {
        // Both setters repeat that null check, so neither field can become null after
        // construction.
        Intrinsics.checkNotNullParameter(preview, "<set-?>");
        this.preview = preview;
    }

    public final void setTitleText(String titleText) {
        Intrinsics.checkNotNullParameter(titleText, "<set-?>");
        this.titleText = titleText;
    }
}
