/*
 * Collects the views of a result screen: a back button, a count label inside the llCount layout,
 * delete and save labels, an image layout and a ViewPager. The constructor copies them into final
 * fields and passes the root to ViewDataBinding, observing no data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the panorama result screen. PanoramaResultBinding passes them in this parameter order.
 */
public abstract class PanoramaResultBaseBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final TextView count;

    public final TextView deleteImages;

    public final LinearLayout imageLayout;

    public final RelativeLayout llCount;

    public final TextView save;

    public final ViewPager viewPager;

    /**
     * Only backPanoramaResult is renamed, to backButton; the other parameters keep their names.
     */
    public PanoramaResultBaseBinding(View view, ImageView backPanoramaResult, TextView count, TextView deleteImages, LinearLayout imageLayout, RelativeLayout llCount, TextView save, ViewPager viewPager) {
        super(null, view, 0);
        this.backButton = backPanoramaResult;
        this.count = count;
        this.deleteImages = deleteImages;
        this.imageLayout = imageLayout;
        this.llCount = llCount;
        this.save = save;
        this.viewPager = viewPager;
    }
}
