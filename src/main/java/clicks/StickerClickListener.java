package clicks;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;

/**
 * A tap on the frame sticker layer of the highlight editor: both sticker layers take touches again
 * (they are locked only while the cover is captured).
 */
public final class StickerClickListener implements View.OnClickListener {
    public final HighlightActivity activity;
    public final int kind;

    public StickerClickListener(HighlightActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.getBinding().frameStickerView.m(false);
        activity.getBinding().textStickerView.m(false);
    }
}
