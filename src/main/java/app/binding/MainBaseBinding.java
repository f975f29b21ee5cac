/*
 * Base binding that keeps the bottom navigation view, floating action button, view pager and root
 * ConstraintLayout as public fields for subclasses such as MainActivityBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigationView;
    public final FloatingActionButton fab;
    public final ViewPager2 mainViewPager;
    public final ConstraintLayout rootLayout;

    public MainBaseBinding(View view, BottomNavigationView bottomNavigationView, FloatingActionButton floatingActionButton, ViewPager2 viewPager2, ConstraintLayout constraintLayout) {
        // No binding component and zero local observable fields are passed, so the base tracks no
        // observable fields.
        super((Object) null, view, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.fab = floatingActionButton;
        this.mainViewPager = viewPager2;
        this.rootLayout = constraintLayout;
    }
}
