/*
 * Hosts six bio fragments in a swipeable pager with tabs, and loads a banner ad once network is
 * available. onCreate binds the layout, wires the back button, adds the fragments to a
 * TabsPagerAdapter in tab order and links the tab layout to the pager. getBinding throws if it is
 * called before onCreate has assigned the binding. onResume uses the adShown flag so the banner is
 * requested at most once per activity instance.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import ad_utils.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivitySmartBioBinding;
import app.listeners.ActionClickListener;
import app.ui.TabsPagerAdapter;
import app.bio.Bio1BoyFragment;
import app.bio.Bio1GirlFragment;
import app.bio.Bio2BoyFragment;
import app.bio.Bio2GirlFragment;
import app.bio.Bio3BoyFragment;
import app.bio.BioListFragment;

import solmedor.story.reels.video.downloader.R;

public final class SmartBioActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    
    public ActivitySmartBioBinding binding;
    public TabsPagerAdapter pagerAdapter;
    /**
     * Stays false while there is no network, so each resume retries until a banner load has been
     * started.
     */
    public boolean adShown = false;

    public final ActivitySmartBioBinding getBinding() {
        ActivitySmartBioBinding current = this.binding;
        if (current == null) {
            // Throws for an unset binding; the throw on the next line is never reached.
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
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_smart_bio);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_smart_bio)");
        this.binding = (ActivitySmartBioBinding)contentBinding;
        SmartBioActivity activity = this;
        this.getBinding().backButton.setOnClickListener(new ActionClickListener(activity, 4));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        this.pagerAdapter = new TabsPagerAdapter(fragmentManager);
        TabsPagerAdapter adapter = this.pagerAdapter;
        // Pages appear in call order: three boy tabs, then three girl tabs. The last one is built
        // from BioListFragment under the title "Girl 3".
        adapter.addFragment(new Bio1BoyFragment(), "Boy 1");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new Bio2BoyFragment(), "Boy 2");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new Bio3BoyFragment(), "Boy 3");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new Bio1GirlFragment(), "Girl 1");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new Bio2GirlFragment(), "Girl 2");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new BioListFragment(), "Girl 3");
        ViewPager pager = this.getBinding().viewPager;
        // The adapter is in place before setupWithViewPager, so the tabs are created from all six
        // pages.
        pager.setAdapter(this.pagerAdapter);
        this.getBinding().tabLayout.setupWithViewPager(this.getBinding().viewPager);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            // The placeholder container is hidden and the content container shown before the
            // banner load is requested into it.
            this.findViewById(R.id.adContainer).setVisibility(View.GONE);
            this.findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            adShown = true;
            AdHelper.loadBannerAd(this, (ViewGroup) this.findViewById(R.id.contentccc), (RelativeLayout) this.findViewById(R.id.relative_banner));
        }
    }
}
