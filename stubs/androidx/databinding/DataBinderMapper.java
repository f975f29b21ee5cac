// Stand-in for the data binding runtime's DataBinderMapper (not served): layout id -> binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** getDataBinder(view, layoutId). */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** getDataBinder(views, layoutId) for merge layouts. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }
}
