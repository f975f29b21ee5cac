/*
 * Supplies exactly two pages to a ViewPager2: position 0 gets a new FirstTabFragment, and every
 * other position gets a new SecondTabFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.download2.FirstTabFragment;
import app.download2.SecondTabFragment;

public final class TabPagerAdapter2 extends FragmentStateAdapter {
    public TabPagerAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentactivity");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        // FragmentStateAdapter calls this whenever a page needs a fragment, so each call returns a
        // fresh instance.
        return i == 0 ? new FirstTabFragment() : new SecondTabFragment();
    }
}
