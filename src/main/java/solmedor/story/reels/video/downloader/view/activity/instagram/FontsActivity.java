/*
 * Hosts a two-page ViewPager2 from TabPagerAdapter2 with two tab buttons above it, keeping the
 * selected tab's image and text color in step with the current page. The back button and tab
 * buttons get click listeners built with this activity and an int code. onResume loads a banner ad
 * the first time the network is available.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ad_utils.AdHelper;

import app.ui.TabPagerAdapter2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FontsBinding;

import solmedor.story.reels.video.downloader.R;

import app.listeners.MainClickListener;
import app.listeners.MultiClickListener;
import app.listeners.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FontsActivity extends AppCompatActivity {
    /**
     * Becomes true after the first banner request, so later resumes do not load another.
     */
    public boolean adShown;
    public FontsBinding binding;
    public static final int requestCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(8208);

        super.onCreate(bundle);
        ViewDataBinding bin = DataBindingUtil.setContentView(this, R.layout.activity_fonts);
        Intrinsics.checkNotNullExpressionValue(bin, "setContentView(this, R.layout.activity_fonts)");
        // Must be assigned before getBinding is used; the listeners and the pager callback below
        // all read it.
        this.binding = (FontsBinding) bin;
        getBinding().backButton.setOnClickListener(new MainClickListener(this,1));
        getBinding().firstTabButton.setOnClickListener(new ViewClickListener(this,2));
        getBinding().secondTabButton.setOnClickListener(new MultiClickListener(this,3));
        getBinding().viewPager.setAdapter(new TabPagerAdapter2(this));
        // Swipes and programmatic page changes both pass through here, so tab visuals follow the
        // page however it changed.
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i2) {
                // Page 0 highlights the first tab and page 1 the second; any other index leaves
                // the tabs as they are.
                if (i2 == 0) {
                    FontsActivity.this.getBinding().firstTabImage.setImageResource(R.drawable.htd_sel_bg);
                    FontsActivity.this.getBinding().firstTabText.setTextColor(FontsActivity.this.getResources().getColor(R.color.white));
                    FontsActivity.this.getBinding().secondTabImage.setImageResource(R.drawable.htd_unsel_bg);
                    FontsActivity.this.getBinding().secondTabText.setTextColor(FontsActivity.this.getResources().getColor(R.color.font_unsel));
                } else if (i2 == 1) {
                    FontsActivity.this.getBinding().firstTabImage.setImageResource(R.drawable.htd_unsel_bg);
                    FontsActivity.this.getBinding().firstTabText.setTextColor(FontsActivity.this.getResources().getColor(R.color.font_unsel));
                    FontsActivity.this.getBinding().secondTabImage.setImageResource(R.drawable.htd_sel_bg);
                    FontsActivity.this.getBinding().secondTabText.setTextColor(FontsActivity.this.getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set binding.
     */
    public final FontsBinding getBinding() {
        FontsBinding fontsBinding = this.binding;
        if (fontsBinding != null) {
            return fontsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the ad placeholder, shows the content container and loads the banner into it, once
        // per activity instance.
        if (AdHelper.isNetworkAvailable(this) && !this.adShown) {
            findViewById(R.id.adContainer).setVisibility(View.GONE);
            findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            this.adShown = true;
           AdHelper.loadBannerAd(this, (ViewGroup) findViewById(R.id.contentccc), (RelativeLayout) findViewById(R.id.relative_banner));
        }
    }
}
