package app.handlers;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;

/**
 * Click listener of the English row on the language screen: selects that row. The action number
 * is the one LanguageActivity passes; the target must be the LanguageActivity.
 */
public final class EnglishClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public EnglishClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        LinearLayout linearLayout = languageActivity.getBinding().englishLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.englishLayout");
        languageActivity.selectLanguage(linearLayout);
    }
}
