package promo;

import androidx.appcompat.widget.r_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

public final class AppPagerAdapter extends e0_2 {

    public AppPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment m(int position) {
        // Create and return fragments for each position
        switch (position) {
            case 0:
                return new FirstAppFragment();
            case 1:
                return new SecondAppFragment();
            case 2:
                return new ThirdAppFragment();
            case 3:
                return new FourthAppFragment();
            // Any index past 3 falls back to the first page; with four pages this is not reached.
            default:
                return new FirstAppFragment();
        }
    }

    @Override
    public final int c() {
        // Always four pages, even when PromoData.apps has fewer; those pages show the bare layout.
        return 4; // Number of pages in the ViewPager
    }

    @Override
    public final CharSequence e(int position) {
        return r_2.b("Page ", position); // Title for each page
    }
}
