/*
 * Holds the views of a two-tab screen: a back button, two tab buttons that each wrap an image and
 * a label, and a ViewPager2 for the pages. The constructor only copies the views it receives into
 * final fields and hands the root view to ViewDataBinding, so the binding observes no data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the fancy fonts screen: back button, two tabs and the page pager. ActivityFontsBinding
 * passes them in this parameter order.
 */
public abstract class FontsBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final RelativeLayout firstTabButton;

    public final ImageView firstTabImage;

    public final TextView firstTabText;

    public final RelativeLayout secondTabButton;

    public final ImageView secondTabImage;

    public final TextView secondTabText;

    public final ViewPager2 viewPager;

    public FontsBinding(View view, ImageView backButton, RelativeLayout firstTabButton, ImageView firstTabImage, TextView firstTabText, RelativeLayout secondTabButton, ImageView secondTabImage, TextView secondTabText, ViewPager2 viewPager) {
        // No binding component and zero local fields, so nothing is watched and these fields are
        // set once and never refreshed.
        super(null, view, 0);
        this.backButton = backButton;
        this.firstTabButton = firstTabButton;
        this.firstTabImage = firstTabImage;
        this.firstTabText = firstTabText;
        this.secondTabButton = secondTabButton;
        this.secondTabImage = secondTabImage;
        this.secondTabText = secondTabText;
        this.viewPager = viewPager;
    }
}
