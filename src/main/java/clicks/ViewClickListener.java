package clicks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;

/**
 * A tap on the highlight editor's picture: hides the keyboard and lets both sticker layers take
 * touches again.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final HighlightActivity activity;
    public final int kind;

    public ViewClickListener(HighlightActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        activity.getBinding().textStickerView.m(false);
        activity.getBinding().frameStickerView.m(false);
    }
}
