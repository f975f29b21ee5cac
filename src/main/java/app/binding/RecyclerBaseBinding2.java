/*
 * Base binding that holds a single RecyclerView, constructed with no binding component and zero
 * local observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding2(View view, RecyclerView recyclerView) {
        super((Object) null, view, 0);
        this.recyclerView = recyclerView;
    }
}
