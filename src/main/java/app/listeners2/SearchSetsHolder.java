/*
 * Has no fields; its constructor creates three LinkedHashSets and keeps none of them.
 */
package app.listeners2;

import java.util.LinkedHashSet;

public final class SearchSetsHolder {
    public SearchSetsHolder() {
        new LinkedHashSet();
        new LinkedHashSet();
        new LinkedHashSet();
    }
}
