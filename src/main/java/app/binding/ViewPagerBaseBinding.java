/*
 * Holds a root ConstraintLayout and a ViewPager2, both final. They are assigned once in the
 * constructor, after ViewDataBinding receives the root view with a null binding component and a
 * count of 0.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ViewPager2 viewPager;


    public ViewPagerBaseBinding(View view, ConstraintLayout rootLayout, ViewPager2 viewPager) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;

    }
}
