/*
 * Runnable holding an activity and a kind; each run shows the same short permission-required toast
 * on that activity, whatever the kind.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.widget.Toast;

/**
 * The storage permission dialog was cancelled: the permission-required toast.
 */
public final class t0_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public t0_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "App required permission to run this app", Toast.LENGTH_SHORT).show();
    }
}
