/*
 * Runnable that computes a value from the stored Context with b_2.a and passes it to the
 * callback's a method, catching any Exception so a failure only prints a stack trace.
 */
package app.sdk;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class SdkInitTask implements Runnable {

    
    public SdkInitTask(d_2 sdkInitCompletionCallback, Context appContext) {
        this.callback = sdkInitCompletionCallback;
        this.context = appContext;
    }

    @Override
    public void run() {
        try {
            // If b_2.a throws, the callback is never invoked.
            this.callback.a(b_2.a(this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public d_2 callback;
    public Context context;

}
