/*
 * Stores the ImageView and RecyclerView passed by its subclass as public final fields. The
 * ViewDataBinding super call gets no binding component and zero local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageRecyclerBaseBinding(View v, TextView t, TextView t2, ImageView i, RecyclerView r) {
        super(null, v, 0);
        this.imageView = i;
        this.recyclerView = r;
    }
}
