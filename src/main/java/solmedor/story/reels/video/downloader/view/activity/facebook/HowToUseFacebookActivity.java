/*
 * Builds the Facebook how-to screen with white, light-styled system bars, applies the saved app
 * language, and wires the back button and both tab buttons. The copy-link button switches tabs
 * locally through showFirstTab. The share button and the back button hand off to listener objects
 * that are chosen by action code. Each tab's layout gets its own big native ad from AdHelper. The
 * two ad flags live as long as the activity instance, so each ad is requested at most once per
 * instance, and only on a resume that finds the network available.
 */
package solmedor.story.reels.video.downloader.view.activity.facebook;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ad_utils.AdHelper;
import app.binding.ShareLinkBaseBinding;
import app.downloads.ClickDispatcher;
import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;
import app.listeners.ActivityClickListener;
import solmedor.story.reels.video.downloader.R;

/**
 * The Facebook how-to screen: two tabs ("Copy link", "Share via") over their steps, a back button
 * and a big native ad under each page.
 */
public final class HowToUseFacebookActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public ShareLinkBaseBinding binding;
    public boolean firstAdShown;
    public boolean secondAdShown;

    public final ShareLinkBaseBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        // The two light flags make the status-bar and navigation-bar icons dark, so they stay
        // visible on the white bars set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // This runs before super.onCreate and before the layout is inflated, so any locale change
        // it makes applies to the layout built below.
        DownloadHelper.utils.setLocale(PrefsManager.getInstance(this).getString("key_prefs_lang"), this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_use_facebook);
        binding.backButton.setOnClickListener(new ActivityClickListener(this, 1));
        binding.copyLinkButton.setOnClickListener(view -> showFirstTab());
        binding.shareViaButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    /**
     * Selects the first tab; ClickDispatcher action 3 is the same for the second.
     */
    public final void showFirstTab() {
        binding.firstTab.setBackground(getResources().getDrawable(R.drawable.facebook_tab_selected));
        binding.firstTab.setTextColor(getResources().getColor(R.color.white));
        binding.secondTab.setBackground(getResources().getDrawable(R.drawable.facebook_tab_unselected));
        binding.secondTab.setTextColor(getResources().getColor(R.color.font_unsel));
        // Only one page shows at a time. GONE, rather than INVISIBLE, keeps the hidden page from
        // taking up space.
        binding.firstPage.setVisibility(View.VISIBLE);
        binding.secondPage.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is set before the load starts, so a later resume won't request this page's ad
        // again even if the load fails. With no network the flag stays false, and the next resume
        // tries again.
        if (!firstAdShown && AdHelper.isNetworkAvailable(this)) {
            firstAdShown = true;
            AdHelper.loadNativeAd(this, binding.firstLayout.findViewById(R.id.adContainer), "big",
                    binding.firstLayout.findViewById(R.id.relative_native), binding.firstLayout.findViewById(R.id.layoutnotremovebig));
        }
        if (!secondAdShown && AdHelper.isNetworkAvailable(this)) {
            secondAdShown = true;
            AdHelper.loadNativeAd(this, binding.secondLayout.findViewById(R.id.adContainer), "big",
                    binding.secondLayout.findViewById(R.id.relative_native), binding.secondLayout.findViewById(R.id.layoutnotremovebig));
        }
    }
}
