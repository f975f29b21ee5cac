/*
 * Abstract ViewDataBinding base that holds one TextView, allowText, set once from the subclass
 * constructor together with the root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AllowBaseBinding extends ViewDataBinding {
    public final TextView allowText;

    public AllowBaseBinding(View view, TextView textView) {
        super(null, view, 0);
        this.allowText = textView;
    }
}
