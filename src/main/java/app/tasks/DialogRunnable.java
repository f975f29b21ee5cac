package app.tasks;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two actions chosen by kind: 6 is the failed-download toast, any other kind the
 * frame screen's "select an image" toast (its target is the frame activity).
 */
public final class DialogRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialogRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$fullScreenViewActivity");
                Toast.makeText(activity, "Downloaded Fail!", Toast.LENGTH_SHORT).show();
                return;
            default:
                Object frameActivity = this.target;
                Intrinsics.checkNotNullParameter((Activity) frameActivity, "this$0");
                // A long toast, unlike the short toast for kind 6.
                Toast.makeText(((Activity) frameActivity).getApplicationContext(), "Please Select Image", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
