/*
 * Hands a loaded Typeface, on the handler's thread, to the j field of the callback cast to
 * g0.e_2.a_2. This is the success counterpart of ErrorResultRunnable.
 */
package m0;

import android.graphics.Typeface;

public final class TypefaceResultRunnable implements Runnable {
    public final a0.a_2 callback;
    public final Typeface typeface;

    public TypefaceResultRunnable(a0.a_2 callback2, Typeface typeface2) {
        this.callback = callback2;
        this.typeface = typeface2;
    }

    @Override
    public final void run() {
        a0.a_2 callback2 = this.callback;
        Typeface typeface2 = this.typeface;
        // Uses the same cast and null check as ErrorResultRunnable: another callback type throws
        // ClassCastException, and a null j drops the typeface.
        f0.f_2.e_2 fontCallback = ((g0.e_2.a_2) callback2).j;
        if (fontCallback != null) {
            fontCallback.e(typeface2);
        }
    }
}
