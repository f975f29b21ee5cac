/*
 * Cancel callback that, each time the dialog is cancelled, posts a CancelTask built from the
 * stored fragment and the value 5 onto the UI thread of the fragment's activity.
 */
package app.download2;

import android.app.Activity;
import android.content.DialogInterface;

import app.tasks.CancelTask;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final HomeFragment fragment;

    public DialogCancelListener(HomeFragment  homeFragment) {
        this. fragment =  homeFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.activity;
        // Throws if the fragment has no activity at the moment the dialog is cancelled.
        Intrinsics.checkNotNull(activity);
        activity.runOnUiThread(new CancelTask(fragment, 5));
    }
}
