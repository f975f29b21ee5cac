/*
 * Dialog button handler that cancels the dialog and opens the system app-details settings screen
 * for this app. The screen is started through the stored HomeFragment with request code 101, so
 * the result returns to that fragment.
 */
package app.download2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {

    public final HomeFragment fragment;

    public AppSettingsClickListener(HomeFragment  homeFragment) {
        this. fragment =  homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment fragment = this.fragment;
        int requestCode = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = fragment.activity;
        Intrinsics.checkNotNull(context);
        // The package: URI built from the app's own package name tells the settings screen which
        // app to show; checkNotNull above throws if the fragment has no activity.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        fragment.startActivityForResult(intent, 101, null);
    }
}
