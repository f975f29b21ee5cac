package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.Toast;

/**
 * The app's merged UI-thread lambdas (R8 put them in this library package); the kind picks the
 * body. Kind 3: InstagramActivity's storage permission dialog was cancelled: the
 * permission-required toast.
 */
public final class s0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public s0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                Activity activity = (Activity) this.target;
                Toast.makeText(activity, "App required permission to run this app", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                return;
        }
    }
}
