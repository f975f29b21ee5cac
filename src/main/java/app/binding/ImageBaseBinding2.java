/*
 * Holds one final ImageView, assigned in the constructor after ViewDataBinding receives the root
 * view with a null binding component and a count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBaseBinding2(View view, ImageView imageView) {
        super(null, view, 0);
        this.imageView = imageView;
    }


}
