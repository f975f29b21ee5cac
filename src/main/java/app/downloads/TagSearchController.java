/*
 * Holds the fetcher, result listener and main-looper handler that HashTagSearchTask reads through
 * its owner.
 */
package app.downloads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listener.TagResultListener;

public final class TagSearchController {
    public TagResultListener callback;
    public CategoryStore api;
    public Handler handler;

    public TagSearchController(Context context) {
        this.api = new CategoryStore(context);
        // The context must implement TagResultListener, or this cast throws.
        this.callback = (TagResultListener) context;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
