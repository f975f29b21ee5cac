package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bio list of a smart bio page. FragmentBio3GirlBinding passes it to this constructor.
 */
public abstract class BioLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BioLayoutBinding(View view, RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }
}
