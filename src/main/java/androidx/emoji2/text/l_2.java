/*
 * Runnable bound to an activity; every run shows one short toast on it, and the kind passed in
 * does not change the message.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.widget.Toast;

/**
 * The post has no media to download.
 */
public final class l_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public l_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Nothing to download", Toast.LENGTH_SHORT).show();
    }
}
