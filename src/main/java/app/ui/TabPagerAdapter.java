/*
 * Backs a classic ViewPager with fragments and titles kept in two parallel lists that callers fill
 * directly. Page i shows fragments.get(i) with the title titles.get(i).
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or asking for a page title throws
        // IndexOutOfBoundsException.
        return this.titles.get(position);
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // The 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = this.fragments.get(position);
        return fragment;
    }
}
