/*
 * Hands a non-zero font load result code, on the handler's thread, to the j field of the callback
 * cast to g0.e_2.a_2.
 */
package m0;

public final class ErrorResultRunnable implements Runnable {
    public final a0.a_2 callback;
    public final int resultCode;

    public ErrorResultRunnable(a0.a_2 callback2, int i) {
        this.callback = callback2;
        this.resultCode = i;
    }

    @Override
    public final void run() {
        a0.a_2 callback2 = this.callback;
        int i = this.resultCode;
        // Any other callback type throws ClassCastException here, and a null j makes the run do
        // nothing.
        f0.f_2.e_2 fontCallback = ((g0.e_2.a_2) callback2).j;
        if (fontCallback != null) {
            fontCallback.d(i);
        }
    }
}
