/*
 * Shows a screen with one clickable image, after applying the saved app language and white,
 * light-styled system bars. onCreate sets the window colours and the locale, inflates the layout
 * and wires the image click. onResume loads a banner ad the first time the network is found to be
 * available, and adShown keeps later resumes from loading another.
 */
package solmedor.story.reels.video.downloader.view.activity.whatsapp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ad_utils.AdHelper;

import app.binding.ImageBaseBinding;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import app.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;

public final class HowToUseWhatsappActivity extends AppCompatActivity {
    public static final int defaultFlag;
    public boolean adShown;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        // light status bar and light navigation bar
        getWindow().getDecorView().setSystemUiVisibility(8208);
        // The stored language is applied before super.onCreate and setContentView, so whatever
        // setLocale changes is already in place when the layout is inflated. The check after the
        // read throws if the preference comes back null.
        String currentLanguage= PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(currentLanguage,"getInstance(this)\n      \u2026Utils.KEY_PREFS_LANGUAGE)");
        DownloadHelper.utils.setLocale(currentLanguage,this);
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_use_whatsapp);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this,R.la\u2026vity_how_to_use_whatsapp)");
        // The cast succeeds only if the binding generated for this layout is an ImageBaseBinding;
        // otherwise onCreate fails with a ClassCastException.
        ImageBaseBinding imageBinding = (ImageBaseBinding) dataBinding;




        imageBinding.imageView.setOnClickListener(new ClickDispatcher(this, 4));



    }

    @Override
    public final void onResume() {
        super.onResume();

        /* Ads */
        if(AdHelper.isNetworkAvailable(this) && !adShown){



            // This block runs on each resume until a banner has been requested. With no network,
            // adShown stays false and the next resume tries again.
            findViewById(R.id.adContainer).setVisibility(View.GONE);
            findViewById(R.id.contentccc).setVisibility(View.VISIBLE);

            // The flag is set before the load call, so each instance requests a banner at most
            // once, even if that load fails.
            adShown = true;

            AdHelper.loadBannerAd(this,findViewById(R.id.contentccc),findViewById(R.id.relative_banner));

        }
        /* Ads */
    }
}
