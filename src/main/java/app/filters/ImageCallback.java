package app.filters;

import com.zomato.photofilters.imageprocessors.Filter;

import java.io.IOException;

/**
 * Filter thumbnail callbacks of the frame screen: a thumbnail was tapped, or editing is done.
 */
public interface ImageCallback {
    void onFilterSelected(Filter filter) throws IOException;

    void onDone();
}
