// Stand-in for the data binding runtime's ViewDataBinding (not served): keeps the root view and
// maps a layout's tagged views into slots, under the member names the generated bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The root view (mRoot). */
    public final View i;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.i = root;
    }

    public View getRoot() {
        return i;
    }

    /** mapBindings: slot 0 is the root, a `binding_N` tag goes to slot N, an id in viewsWithIds to its slot. */
    public static Object[] k(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean placed = false;
        if (isRoot) {
            bindings[0] = view;
            placed = true;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                placed = true;
            }
        }
        if (!placed && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                mapBindings(group.getChildAt(c), bindings, viewsWithIds, false);
            }
        }
    }

    public void f() {
        executeBindings();
    }

    public boolean h() {
        return hasPendingBindings();
    }

    public void l() {
        requestRebind();
    }

    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** Runs pending bindings at once (the real runtime defers them to the next frame). */
    protected void requestRebind() {
        f();
    }

    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
