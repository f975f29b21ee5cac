/*
 * Base binding that holds one ImageView and one TextView for subclasses. It calls the
 * ViewDataBinding constructor with no binding component and zero local observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DpDownloaderBaseBinding2 extends ViewDataBinding {

    public final ImageView image;
    public final TextView text;

    public DpDownloaderBaseBinding2(View view, ImageView imageView, TextView textView) {
        super((Object) null, view, 0);
        this.image = imageView;
        this.text = textView;
    }
}
