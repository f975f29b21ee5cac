/*
 * Holds two final views, a back ImageView and the root ConstraintLayout, each assigned once in the
 * constructor. DpDownloaderBinding supplies them from its slots 3 and 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DpDownloaderBaseBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ConstraintLayout rootLayout;


    public DpDownloaderBaseBinding(View view, ImageView backButton, ConstraintLayout rootLayout) {
        super(null, view, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;

    }
}
