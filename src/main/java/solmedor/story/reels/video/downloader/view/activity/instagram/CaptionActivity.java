/*
 * Builds the caption library screen: white system bars, the bound layout, a CategoryStore, and the
 * back and favourite buttons. It then creates one CaptionCatModel per string in the categories
 * array and one tab per model. Selecting a tab is handled by a CaptionTabListener that is given
 * this activity. The favourite button routes through an interstitial ad whose callback carries
 * navigation code 2. A banner replaces the ad placeholder on the first resume that has network.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import ad_utils.AdHelper;
import app.binding.ActivityCaptionBinding;
import app.callbacks.CaptionTabListener;
import app.data.NavigationCallback;
import app.downloads.CategoryStore;
import app.listeners.ActivityClickListener2;
import app.ui.CaptionAdapter;
import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.caption.CaptionCatModel;

/**
 * Caption library: one tab per category (R.array.caption_categories); selecting a tab loads that
 * category's captions through CaptionLoadTask into the list, with copy and favourite on each row.
 */
public final class CaptionActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    public ActivityCaptionBinding binding;
    public ArrayList<CaptionCatModel> categories = new ArrayList<>();
    public CategoryStore categoryStore;
    public ArrayList<String> categoryNames = new ArrayList<>();
    public CaptionAdapter captionAdapter;
    public boolean adShown = false;

    /**
     * This behaves like a Kotlin lateinit property. Reading it before onCreate has assigned
     * binding throws an uninitialized-property exception instead of returning null.
     */
    public final ActivityCaptionBinding getBinding() {
        ActivityCaptionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_caption);
        this.binding = (ActivityCaptionBinding) contentBinding;
        this.categoryStore = new CategoryStore(this);
        this.getBinding().backButton.setOnClickListener(new ActivityClickListener2(this, 1));
        this.getBinding().favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation callback is handed to the ad helper rather than run here, so any
                // move away from this screen happens only when that helper invokes it.
                AdHelper.showInterstitial(CaptionActivity.this, new NavigationCallback(CaptionActivity.this, 2));
            }
        });
        String[] names = this.getResources().getStringArray(R.array.caption_categories);
        // Each category's id is its index in the array, so ids run from 0 to n-1 in array order.
        // An empty array produces no categories and no tabs.
        for (int id = 0; id < names.length; id++) {
            this.categories.add(new CaptionCatModel(id, names[id]));
        }
        // The listener is added before the tabs, so adding the first tab selects it and loads it.
        this.getBinding().tabLayout.addOnTabSelectedListener(new CaptionTabListener(this));
        // Tabs are added in category order, so each tab's position equals its category's id.
        for (CaptionCatModel category : this.categories) {
            this.getBinding().tabLayout.addTab(this.getBinding().tabLayout.newTab().setText(category.getName()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adShown changes only after the network check passes, so the banner is loaded once per
        // instance. The placeholder is hidden and the real container is shown before the load
        // starts.
        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            this.findViewById(R.id.adContainer).setVisibility(View.GONE);
            this.findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            adShown = true;
            AdHelper.loadBannerAd(this, (ViewGroup) this.findViewById(R.id.contentccc), (RelativeLayout) this.findViewById(R.id.relative_banner));
        }
    }
}
