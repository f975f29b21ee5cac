/*
 * Supplies the three pages of a ViewPager2 host and creates a fresh fragment each time a position
 * is requested.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.download2.DownloadFragment;
import app.download2.HomeFragment;
import app.download2.HowToUseFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 3;
    }

    public HomePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 maps to HomeFragment, 1 to DownloadFragment, and any other value, which is 2
        // given the count of three, to HowToUseFragment.
        if (position == 0) {
            return new HomeFragment();
        }
        if (position != 1) {
            return new HowToUseFragment();
        }
        return new DownloadFragment();
    }
}
