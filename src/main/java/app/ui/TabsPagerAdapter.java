/*
 * Backs a ViewPager with fragments and tab titles added through addFragment. fragments and titles
 * are parallel lists: addFragment appends to both, so index i pairs a fragment with its title.
 * getCount uses only the fragment list.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment = this.fragments.get(i);
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        String title = this.titles.get(i);
        return title;
    }

    /**
     * This method does not call notifyDataSetChanged, so a page added after the pager has read the
     * count needs that call to appear.
     */
    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.titles.add(str);
    }
}
