package app.actions;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;

/**
 * Click listener of the Spanish row on the language screen: selects that row. The action number
 * is the one LanguageActivity passes; the target must be the LanguageActivity.
 */
public final class SpanishClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public SpanishClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        LinearLayout linearLayout = languageActivity.getBinding().spanishLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.spanishLayout");
        languageActivity.selectLanguage(linearLayout);
    }
}
