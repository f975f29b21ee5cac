/*
 * Touch listener for a SearchView: on every touch it calls b() on the view when c() returns true.
 * It always returns false, so the touch is not consumed and the view's normal handling continues.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
            SearchView searchView = this.searchView;
            if (searchView.c()) {
                searchView.b();
            }

            return false;

    }

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
