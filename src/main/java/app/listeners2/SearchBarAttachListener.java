/*
 * Makes mirrored calls for a SearchBar: on attach it passes the bar's E0 and F0 to q0.c_2.a, and
 * on detach it passes the same two values to q0.c_2.b.
 */
package app.listeners2;

import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    @Override
    public final void onViewAttachedToWindow(View view) {
        q0.c_2.a(searchBar.E0,searchBar.F0);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        q0.c_2.b(searchBar.E0,searchBar.F0);
    }

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
