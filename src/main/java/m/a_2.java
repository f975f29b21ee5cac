/*
 * Process-wide singleton, created lazily by o(), that offers two ways to run work. The static
 * Executor f forwards runnables through the instance's field c, and q posts runnables to the main
 * thread. p reports whether the caller is on the main thread.
 */
package m;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;

import od.c_2;

public final class a_2 extends c_2 {
    public static volatile a_2 e;

    // Hands work to the background executor of the shared instance.
    public static final Executor f = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            a_2.o().c.d.execute(runnable);
        }
    };
    public b_2 d;
    /**
     * c and d start as the same object, because d is assigned inside the initializer of c.
     */
    public b_2 c = d = new b_2();

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the locked second check stops two threads from creating two instances.
     */
    public static a_2 o() {
        if (e != null) {
            return e;
        }
        synchronized (a_2.class) {
            if (e == null) {
                e = new a_2();
            }
        }
        return e;
    }

    public final boolean p() {
        Objects.requireNonNull(c);
        // Compares threads directly, so the result is true only on the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void q(Runnable runnable) {
        b_2 c = this.c;
        // Lazily create the main thread handler.
        if (c.e == null) {
            synchronized (c.c) {
                if (c.e == null) {
                    c.e = b_2.o(Looper.getMainLooper());
                }
            }
        }
        c.e.post(runnable);
    }
}
