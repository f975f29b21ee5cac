/*
 * Backs a classic ViewPager with fragments and page titles kept in two parallel lists. addFragment
 * fills both lists in step, so index i of each list describes the same page.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TitledFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Object obj = this.titles.get(i);
        return (CharSequence) obj;
    }

    public TitledFragmentAdapter(FragmentManager fragmentManager) {
        // The one-argument super constructor keeps the BEHAVIOR_SET_USER_VISIBLE_HINT mode, unlike
        // the resume-only-current mode used by TabPagerAdapter.
        super(fragmentManager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public final Fragment getItem(int position) {
        Object obj = this.fragments.get(position);
        return (Fragment) obj;
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
