/*
 * Holds the text field and list its subclasses pass in. The ViewDataBinding super call gets no
 * binding component and zero observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditRecyclerBaseBinding extends ViewDataBinding {
    public final EditText editText;
    public final RecyclerView recyclerView;

    public EditRecyclerBaseBinding(View v, EditText e, RecyclerView r) {
        super(null, v, 0);
        this.editText = e;
        this.recyclerView = r;
    }
}
