/*
 * Supplies a ViewPager with four fragments, each showing one promoted app chosen by its position
 * in the shared list. Pages are created on demand through getItem and labelled by their index.
 */
package promo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class AppPagerAdapter extends FragmentPagerAdapter {

    public AppPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Create and return fragments for each position
        switch (position) {
            // Positions 0 to 3 map to the first through fourth app fragments; any other index
            // falls back to the first.
            case 0:
                return new FirstAppFragment();
            case 1:
                return new SecondAppFragment();
            case 2:
                return new ThirdAppFragment();
            case 3:
                return new FourthAppFragment();
            default:
                return new FirstAppFragment();
        }
    }

    @Override
    public final int getCount() {
        // Must stay in step with the cases above; a larger count would repeat the first fragment.
        return 4; // Number of pages in the ViewPager
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page reads "Page 0".
        return "Page " + position; // Title for each page
    }
}
