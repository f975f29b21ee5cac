/*
 * Listens for in-app update install state changes on behalf of the main activity. Once the update
 * is downloaded, it shows a snackbar over the activity's content view with an Install action. A
 * tap on that action is handled by DialogClickListener.
 */
package app.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState update) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) update;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "state");
        // 11: the update has been downloaded and is ready to install
        if (installState.installStatus() == 11) {
            // The snackbar stays until acted on or dismissed.
            // Every other state shows nothing.
            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
            // DialogClickListener receives action code 1, with the main activity as its target,
            // for the tap on Install.
            snackbar.setAction("Install", new DialogClickListener(mainActivity, 1));
            snackbar.show();
        }
    }
}
