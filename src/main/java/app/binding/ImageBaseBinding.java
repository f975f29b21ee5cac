/*
 * Keeps the one ImageView its subclasses pass in; the super call observes zero local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBaseBinding(View v, ImageView i) {
        super(null, v, 0);
        this.imageView = i;
    }
}
