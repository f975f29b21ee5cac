/*
 * Holds an ImageView, TabLayout and ViewPager for its subclasses as public final fields, each set
 * once in the constructor. The ViewDataBinding super call passes no binding component and zero
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBaseBinding(View v, ImageView i, TabLayout t, ViewPager vp) {
        super(null, v, 0);
        this.imageView = i;
        this.tabLayout = t;
        this.viewPager = vp;
    }
}
