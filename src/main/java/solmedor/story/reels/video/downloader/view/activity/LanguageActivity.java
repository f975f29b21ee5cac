/*
 * Shows a screen of language rows and keeps one of them highlighted as the current choice, then
 * stores that choice when the user goes back. Three view lists (rows, primary labels, secondary
 * labels) and a list of language codes are parallel by index, so entry i of each belongs to the
 * same language. onCreate fills the view lists from the binding and highlights the row whose code
 * matches the stored preference. selectLanguage redraws every row and records the chosen code, and
 * onBackPressed writes that code under the same preference key onCreate reads. onResume requests
 * two native ads, each at most once per activity instance.
 */
package solmedor.story.reels.video.downloader.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ad_utils.AdHelper;

import app.binding.LanguageSelectionBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import app.downloads.PrefsManager;

import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.DialogClickListener;
import app.listeners.OptionClickListener;
import app.listeners.PermissionClickListener;
import app.listeners.UpdateClickListener;

import app.listeners2.ActionClickListener;
import app.listeners2.ButtonClickListener;
import app.listeners2.ViewClickListener;

import app.handlers.EnglishClickListener;
import app.handlers.LanguageClickListener;

import app.actions.SpanishClickListener;

import solmedor.story.reels.video.downloader.R;

import java.util.ArrayList;

/**
 * Activity whose state lives in parallel lists; the binding must be assigned in onCreate before
 * any method that calls getBinding runs.
 */
public final class LanguageActivity extends AppCompatActivity {

    /**
     * Constant set to 0 in the static initializer.
     */
    public static final int DEFAULT_INDEX;
    public LanguageSelectionBaseBinding binding;
    /**
     * Set before the bottom ad request so that later onResume calls skip that request.
     */
    public boolean bottomAdShown;
    /**
     * Rows in code-list order; replaced in onCreate with the 14 bound rows.
     */
    public ArrayList<LinearLayout> languageLayouts = new ArrayList<>();
    /**
     * Code at index i belongs to the row at index i of languageLayouts, e.g. "es" at index 5 pairs
     * with spanishLayout at index 5. Reordering this list without reordering the three view lists
     * would store the wrong code.
     */
    public ArrayList<String> languageCodes = kotlin.collections.CollectionsKt.arrayListOf(new String[]{
            "hi", "en", "vi", "ru", "pt",
            "es", "in", "zh", "ko", "ja",
            "fr", "it", "kk", "tr"
    });
    /**
     * Set only by selectLanguage; it stays as initialised if no row is ever selected, and
     * onBackPressed stores it either way.
     */
    public String selectedLanguageCode = "";
    /**
     * Labels that selectLanguage recolours, indexed like languageLayouts.
     */
    public ArrayList<TextView> primaryTexts = new ArrayList<>();
    public ArrayList<TextView> secondaryTexts = new ArrayList<>();

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window colours and UI flags are applied before super.onCreate and before the content
        // view is set.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(bundle);
        // Inflates the layout, sets it as the content view and returns its binding, which is cast
        // to the layout's binding type.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_language);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_language)");
        binding = (LanguageSelectionBaseBinding) contentView;
        // Fills the rows in the same order as languageCodes; the array index is the link between a
        // row and its code.
        LinearLayout[] linearLayoutArr = new LinearLayout[14];
        LinearLayout linearLayout = getBinding().hindiLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.hindiLayout");
        linearLayoutArr[0] = linearLayout;
        LinearLayout linearLayout2 = getBinding().englishLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.englishLayout");
        linearLayoutArr[1] = linearLayout2;
        LinearLayout linearLayout3 = getBinding().vietnameseLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.vietnameseLayout");
        linearLayoutArr[2] = linearLayout3;
        LinearLayout linearLayout4 = getBinding().russianLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.russianLayout");
        linearLayoutArr[3] = linearLayout4;
        LinearLayout linearLayout5 = getBinding().portugueseLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.portugeseLayout");
        linearLayoutArr[4] = linearLayout5;
        LinearLayout linearLayout6 = getBinding().spanishLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.spanishLayout");
        linearLayoutArr[5] = linearLayout6;
        LinearLayout linearLayout7 = getBinding().indonesianLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.indonesianLayout");
        linearLayoutArr[6] = linearLayout7;
        LinearLayout linearLayout8 = getBinding().chineseLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout8, "binding.chineseLayout");
        linearLayoutArr[7] = linearLayout8;
        LinearLayout linearLayout9 = getBinding().koreanLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout9, "binding.koreanLayout");
        linearLayoutArr[8] = linearLayout9;
        LinearLayout linearLayout10 = getBinding().japaneseLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout10, "binding.japaneseLayout");
        linearLayoutArr[9] = linearLayout10;
        LinearLayout linearLayout11 = getBinding().frenchLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout11, "binding.frenchLayout");
        linearLayoutArr[10] = linearLayout11;
        LinearLayout linearLayout12 = getBinding().italianLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout12, "binding.italianLayout");
        linearLayoutArr[11] = linearLayout12;
        LinearLayout linearLayout13 = getBinding().kazakhLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout13, "binding.kazakhLayout");
        linearLayoutArr[12] = linearLayout13;
        LinearLayout linearLayout14 = getBinding().turkishLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout14, "binding.turkishLayout");
        linearLayoutArr[13] = linearLayout14;
        this.languageLayouts = kotlin.collections.CollectionsKt.arrayListOf(linearLayoutArr);


        // Primary labels in the same index order as the rows, so selectLanguage can recolour the
        // label of row i.
        TextView[] primaryTextArr = new TextView[14];
        TextView hindi1 = getBinding().hindiText1;
        Intrinsics.checkNotNullExpressionValue(hindi1, "binding.hindi1");
        primaryTextArr[0] = hindi1;
        TextView english1 = getBinding().englishText1;
        Intrinsics.checkNotNullExpressionValue(english1, "binding.english1");
        primaryTextArr[1] = english1;
        TextView vietnamese1 = getBinding().vietnameseText1;
        Intrinsics.checkNotNullExpressionValue(vietnamese1, "binding.vietnamese1");
        primaryTextArr[2] = vietnamese1;
        TextView russian1 = getBinding().russianText1;
        Intrinsics.checkNotNullExpressionValue(russian1, "binding.russian1");
        primaryTextArr[3] = russian1;
        TextView portugeese1 = getBinding().portugueseText1;
        Intrinsics.checkNotNullExpressionValue(portugeese1, "binding.portugese1");
        primaryTextArr[4] = portugeese1;
        TextView spanish1 = getBinding().spanishText1;
        Intrinsics.checkNotNullExpressionValue(spanish1, "binding.spanish1");
        primaryTextArr[5] = spanish1;
        TextView indonesian1 = getBinding().indonesianText1;
        Intrinsics.checkNotNullExpressionValue(indonesian1, "binding.indonesian1");
        primaryTextArr[6] = indonesian1;
        TextView chinese1 = getBinding().chineseText1;
        Intrinsics.checkNotNullExpressionValue(chinese1, "binding.chinese1");
        primaryTextArr[7] = chinese1;
        TextView korean1 = getBinding().koreanText1;
        Intrinsics.checkNotNullExpressionValue(korean1, "binding.korean1");
        primaryTextArr[8] = korean1;
        TextView japanese1 = getBinding().japaneseText1;
        Intrinsics.checkNotNullExpressionValue(japanese1, "binding.japanese1");
        primaryTextArr[9] = japanese1;
        TextView french1 = getBinding().frenchText1;
        Intrinsics.checkNotNullExpressionValue(french1, "binding.french1");
        primaryTextArr[10] = french1;
        TextView italian = getBinding().italianText1;
        Intrinsics.checkNotNullExpressionValue(italian, "binding.italian1");
        primaryTextArr[11] = italian;
        TextView kozakh = getBinding().kazakhText1;
        Intrinsics.checkNotNullExpressionValue(kozakh, "binding.kazakh1");
        primaryTextArr[12] = kozakh;
        TextView turkish = getBinding().turkishText1;
        Intrinsics.checkNotNullExpressionValue(turkish, "binding.turkish1");
        primaryTextArr[13] = turkish;
        this.primaryTexts = kotlin.collections.CollectionsKt.arrayListOf(primaryTextArr);

        // Secondary labels, again in row order, recoloured together with the primary labels.
        TextView[] secondaryTextArr = new TextView[14];
        TextView hindi2 = getBinding().hindiText2;
        Intrinsics.checkNotNullExpressionValue(hindi2, "binding.hindi2");
        secondaryTextArr[0] = hindi2;
        TextView english2 = getBinding().englishText2;
        Intrinsics.checkNotNullExpressionValue(english2, "binding.english2");
        secondaryTextArr[1] = english2;
        TextView vietnamese2 = getBinding().vietnameseText2;
        Intrinsics.checkNotNullExpressionValue(vietnamese2, "binding.vietnamese2");
        secondaryTextArr[2] = vietnamese2;
        TextView russian2 = getBinding().russianText2;
        Intrinsics.checkNotNullExpressionValue(russian2, "binding.russian2");
        secondaryTextArr[3] = russian2;
        TextView portugeese2 = getBinding().portugueseText2;
        Intrinsics.checkNotNullExpressionValue(portugeese2, "binding.portugese2");
        secondaryTextArr[4] = portugeese2;
        TextView spanish2 = getBinding().spanishText2;
        Intrinsics.checkNotNullExpressionValue(spanish2, "binding.spanish2");
        secondaryTextArr[5] = spanish2;
        TextView indonesian2 = getBinding().indonesianText2;
        Intrinsics.checkNotNullExpressionValue(indonesian2, "binding.indonesian2");
        secondaryTextArr[6] = indonesian2;
        TextView chinese2 = getBinding().chineseText2;
        Intrinsics.checkNotNullExpressionValue(chinese2, "binding.chinese2");
        secondaryTextArr[7] = chinese2;
        TextView korean2 = getBinding().koreanText2;
        Intrinsics.checkNotNullExpressionValue(korean2, "binding.korean2");
        secondaryTextArr[8] = korean2;
        TextView japanese2 = getBinding().japaneseText2;
        Intrinsics.checkNotNullExpressionValue(japanese2, "binding.japanese2");
        secondaryTextArr[9] = japanese2;
        TextView french2 = getBinding().frenchText2;
        Intrinsics.checkNotNullExpressionValue(french2, "binding.french2");
        secondaryTextArr[10] = french2;
        TextView italian2 = getBinding().italianText2;
        Intrinsics.checkNotNullExpressionValue(italian2, "binding.italian2");
        secondaryTextArr[11] = italian2;
        TextView kazakh2 = getBinding().kazakhText2;
        Intrinsics.checkNotNullExpressionValue(kazakh2, "binding.kazakh2");
        secondaryTextArr[12] = kazakh2;
        TextView turkish2 = getBinding().turkishText2;
        Intrinsics.checkNotNullExpressionValue(turkish2, "binding.turkish2");
        secondaryTextArr[13] = turkish2;
        this.secondaryTexts = kotlin.collections.CollectionsKt.arrayListOf(secondaryTextArr);


        // Reads the same key that onBackPressed writes, so a language chosen earlier is
        // highlighted again when the screen reopens.
        String savedLanguage = PrefsManager.getInstance(this).getString("key_prefs_lang");
        int size = languageLayouts.size();
        // The codes are distinct, so at most one index matches; with a stored "es", index 5
        // matches and spanishLayout is selected. If nothing matches, no row is highlighted and
        // selectedLanguageCode is left as initialised.
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(languageCodes.get(i), savedLanguage)) {
                LinearLayout linearLayout15 = languageLayouts.get(i);
                Intrinsics.checkNotNullExpressionValue(linearLayout15, "viewlist[i]");
                LinearLayout linearLayout16 = linearLayout15;
                selectLanguage(linearLayout16);
            }
        }
        // Applies only when the stored value is empty and the intent's "from" extra equals
        // "splash"; English is then pre-selected, so backing out stores "en".
        if (Intrinsics.areEqual(savedLanguage, "")) {
            String string = getIntent().getStringExtra("from");
            if (Intrinsics.areEqual(string, "splash")) {
                LinearLayout linearLayout17 = getBinding().englishLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout17, "binding.englishLayout");
                LinearLayout selectedView = linearLayout17;
                selectLanguage(selectedView);
            }
        }
        // Each row and the done image get a listener object constructed with this activity and an
        // integer argument.
        getBinding().hindiLayout.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().englishLayout.setOnClickListener(new EnglishClickListener(this, 1));
        getBinding().vietnameseLayout.setOnClickListener(new ActivityClickListener(this, 0));
        getBinding().russianLayout.setOnClickListener(new LanguageClickListener(this, 2));
        getBinding().portugueseLayout.setOnClickListener(new app.downloads.ClickDispatcher(this, 1));
        getBinding().spanishLayout.setOnClickListener(new SpanishClickListener(this, 2));
        getBinding().indonesianLayout.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().chineseLayout.setOnClickListener(new app.listeners.ClickDispatcher(this, 0));
        getBinding().koreanLayout.setOnClickListener(new PermissionClickListener(this, 0));
        getBinding().japaneseLayout.setOnClickListener(new OptionClickListener(this, 0));
        getBinding().frenchLayout.setOnClickListener(new UpdateClickListener(this, 0));
        getBinding().italianLayout.setOnClickListener(new app.listeners.ActionClickListener(this, 0));
        getBinding().kazakhLayout.setOnClickListener(new ViewClickListener(this, 1));
        getBinding().turkishLayout.setOnClickListener(new ButtonClickListener(this, 1));
        getBinding().doneLanguageImage.setOnClickListener(new ActivityClickListener2(this, 0));
    }

    /**
     * Walks every row, so one call both highlights the chosen row and resets all others. Rows are
     * compared with equals, so selectedView must be one of the instances in languageLayouts. If it
     * is not, every row is reset to the unselected look and selectedLanguageCode keeps its
     * previous value. The loop is bounded by languageLayouts, so primaryTexts, secondaryTexts and
     * languageCodes must be at least as long, or get(i) throws IndexOutOfBoundsException.
     */
    public final void selectLanguage(LinearLayout selectedView) {
        int size = languageLayouts.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(languageLayouts.get(i), selectedView)) {
                // Selected row gets the selected background and white text on both labels, and its
                // code becomes the pending choice.
                languageLayouts.get(i).setBackgroundResource(R.drawable.language_selected);
                primaryTexts.get(i).setTextColor(getResources().getColor(R.color.white));
                secondaryTexts.get(i).setTextColor(getResources().getColor(R.color.white));
                String str = languageCodes.get(i);
                Intrinsics.checkNotNullExpressionValue(str, "languagecode[i]");
                this.selectedLanguageCode = str;
            } else {
                // Every other row is reset to the normal background with black text, which clears
                // any earlier highlight.
                languageLayouts.get(i).setBackgroundResource(R.drawable.language_bg);
                primaryTexts.get(i).setTextColor(getResources().getColor(R.color.black));
                secondaryTexts.get(i).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Returns the binding assigned in onCreate; before that it throws
     * UninitializedPropertyAccessException, and the trailing throw is only there to end the method
     * for the compiler.
     */
    public final LanguageSelectionBaseBinding getBinding() {
        LanguageSelectionBaseBinding _binding = binding;
        if (_binding != null) {
            return _binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    @Override
    public final void onBackPressed() {
        // Saves the pending code under the key read in onCreate, then closes the activity with
        // finish rather than calling super.onBackPressed.
        PrefsManager.getInstance(this).putString2("key_prefs_lang", selectedLanguageCode);
        finish();
    }

    /**
     * Set before the top ad request so that later onResume calls skip that request.
     */
    public boolean topAdShown;

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is set only when the network is available, so a resume while offline leaves it
        // false and a later resume tries again. Once set, the request is not repeated even if the
        // load itself fails.
        if (!topAdShown && AdHelper.isNetworkAvailable(this)) {
            topAdShown = true;
            // Both requests pass the "big" size and look up the same view IDs; only the parent
            // layout differs, so each ad lands in its own container.
            AdHelper.loadNativeAd(
                    this,
                    (FrameLayout) getBinding().primaryLayout.findViewById(R.id.adContainer),
                    "big",
                    (RelativeLayout) getBinding().primaryLayout.findViewById(R.id.relative_native),
                    (RelativeLayout) getBinding().primaryLayout.findViewById(R.id.layoutnotremovebig)
            );
        }

        // Runs independently of the top slot, so one ad can be requested on a later resume than
        // the other.
        if (!bottomAdShown && AdHelper.isNetworkAvailable(this)) {
            bottomAdShown = true;
            AdHelper.loadNativeAd(
                    this,
                    (FrameLayout) getBinding().secondaryLayout.findViewById(R.id.adContainer),
                    "big",
                    (RelativeLayout) getBinding().secondaryLayout.findViewById(R.id.relative_native),
                    (RelativeLayout) getBinding().secondaryLayout.findViewById(R.id.layoutnotremovebig)
            );
        }
    }
}
