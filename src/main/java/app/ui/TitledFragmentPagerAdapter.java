/*
 * Pager adapter backed by two parallel lists that callers fill in step, with a fragment and its
 * tab title at the same index.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TitledFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    public final ArrayList<String> titleList = new ArrayList<>();

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        // The page count comes from fragmentList alone. titleList therefore needs at least as many
        // entries, or getPageTitle throws IndexOutOfBoundsException for the extra pages.
        return this.fragmentList.size();
    }

    @Override
    public final Fragment getItem(int i) {
        Object obj = this.fragmentList.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        return (Fragment) obj;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Object obj = this.titleList.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mTitleList[i]");
        return (CharSequence) obj;
    }
}
