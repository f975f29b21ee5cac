/*
 * Holds a root ConstraintLayout and a ViewPager2, both final and set once in the constructor.
 * ImagePagerBinding fills them from its slots 0 and 1, in that parameter order.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ImagePagerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ViewPager2 imagePager;

    public ImagePagerBaseBinding(View view, ConstraintLayout rootLayout, ViewPager2 imagePager) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.imagePager = imagePager;
    }
}
