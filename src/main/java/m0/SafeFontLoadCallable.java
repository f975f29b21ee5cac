/*
 * Runs one FontLoader.load call but never throws from call(). Every Throwable, Errors included, is
 * turned into a LoadResult, so the caller always gets a result code to dispatch.
 */
package m0;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SafeFontLoadCallable implements Callable {
    public final String key;
    public final Context context;
    public final FontSpec fontSpec;
    public final int style;

    public SafeFontLoadCallable(String str, Context context, FontSpec fontSpec, int i) {
        this.key = str;
        this.context = context;
        this.fontSpec = fontSpec;
        this.style = i;
    }

    @Override
    public final Object call() throws Exception {
        FontLoader.LoadResult result;
        try {
            result = FontLoader.load(this.key, this.context, this.fontSpec, this.style);
        } catch (Throwable unused) {
            // Any failure while loading is reported as result code -3.
            result = new FontLoader.LoadResult(-3);
        }
        // A load that returns normally passes FontLoader's result through unchanged, whatever its
        // code.
        return result;
    }
}
