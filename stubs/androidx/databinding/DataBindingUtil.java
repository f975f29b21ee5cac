// Stand-in for the data binding runtime's DataBindingUtil (not served): inflates or sets a layout and
// hands its root to the mapper, which builds the layout's binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The app's mapper (sMapper). */
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** bind(root, layoutId). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T a(View root, int layoutId) {
        return (T) a.b(root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            view = parent.getChildAt(startChildren);
        }
        return a(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return a(content.getChildAt(0), layoutId);
    }
}
