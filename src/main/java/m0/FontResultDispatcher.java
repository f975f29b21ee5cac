/*
 * Turns a FontLoader.LoadResult into exactly one runnable posted on the given handler, either
 * ErrorResultRunnable or TypefaceResultRunnable, chosen by result code.
 */
package m0;

import android.os.Handler;

public final class FontResultDispatcher {
    public final a0.a_2 callback;
    public final Handler handler;

    public FontResultDispatcher(a0.a_2 callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    // A result code of 0 means the typeface loaded; anything else is reported as a failure.
    public final void deliverResult(FontLoader.LoadResult result) {
        int resultCode = result.resultCode;
        if (resultCode != 0) {
            a0.a_2 errorCallback = this.callback;
            // For example, a result of -3 from SafeFontLoadCallable posts an ErrorResultRunnable
            // carrying -3. The early return keeps a typeface runnable from also being posted.
            this.handler.post(new ErrorResultRunnable(errorCallback, resultCode));
            return;
        }
        a0.a_2 typefaceCallback = this.callback;
        this.handler.post(new TypefaceResultRunnable(typefaceCallback, result.typeface));
    }
}
