package com.applovin.exoplayer2.f;

import android.app.Activity;
import android.widget.Toast;

/**
 * A post could not be read or fetched: the error toast.
 */
public final class o_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public o_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
    }
}
