/*
 * Runs a Callable on whatever thread executes run(). It then posts the result, paired with the
 * callback in a ResultRunnable, to the Handler's thread.
 */
package m0;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class AsyncResultRunnable<T> implements Runnable {
    public Callable<T> callable;
    public o0.a_2<T> callback;
    public Handler handler;

    public AsyncResultRunnable(Handler handler2, Callable<T> callable2, o0.a_2<T> consumer) {
        this.callable = callable2;
        this.callback = consumer;
        this.handler = handler2;
    }

    @Override
    public final void run() {
        T t;
        try {
            t = this.callable.call();
        } catch (Exception unused) {
            t = null;
        }
        o0.a_2<T> consumer = this.callback;
        this.handler.post(new ResultRunnable(consumer, t));
    }
}
