/*
 * Wraps one FontLoader.load call so it can run as a Callable. Unlike SafeFontLoadCallable, any
 * exception from the load propagates out of call().
 */
package m0;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    public final String key;
    public final Context context;
    public final FontSpec fontSpec;
    public final int style;

    public FontLoadCallable(String str, Context context, FontSpec fontSpec, int i) {
        this.key = str;
        this.context = context;
        this.fontSpec = fontSpec;
        this.style = i;
    }

    @Override
    public final Object call() throws Exception {
        // Returns FontLoader's LoadResult typed as Object, because the Callable is declared raw.
        return FontLoader.load(this.key, this.context, this.fontSpec, this.style);
    }
}
