/*
 * Base binding that exposes one RecyclerView to subclasses. Its ViewDataBinding constructor call
 * passes no component and zero observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFragmentBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerFragmentBaseBinding(View view, RecyclerView recyclerView) {
        super((Object) null, view, 0);
        this.recyclerView = recyclerView;
    }
}
