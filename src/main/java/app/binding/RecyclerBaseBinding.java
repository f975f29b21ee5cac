/*
 * Keeps the RecyclerView its subclass passes in; the super call gets no binding component and zero
 * local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(View v, RecyclerView r) {
        super(null, v, 0);
        this.recyclerView = r;
    }
}
