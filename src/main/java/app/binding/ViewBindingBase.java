/*
 * Passes only the root view up, with zero observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(View v) {
        super(null, v, 0);
    }
}
