/*
 * Dispatches clicks from one integer code, casting the Object target to the activity, Dialog or
 * fragment that each code serves. Code 0 picks French, 1 queries Play Core for update info, 2
 * always opens the Facebook login screen for a result, 3 to 5 cancel dialogs, and every other code
 * checks the network on the home fragment before showing an ad. The update query is asynchronous:
 * its success and failure callbacks run later, on the main thread.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.applovin.exoplayer2.a.e0_2;
import com.applovin.exoplayer2.i.MultiListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import app.data.NavigationCallback;
import app.download2.HomeFragment;
import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.UpdateResultHandler;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

public final class UpdateClickListener implements View.OnClickListener {
    public final int action;
    /**
     * An activity, a Dialog or a HomeFragment, depending on the action code.
     */
    public final Object target;

    public UpdateClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageIndex = LanguageActivity.DEFAULT_INDEX;
                LinearLayout linearLayout = languageActivity.getBinding().frenchLayout;
                languageActivity.selectLanguage(linearLayout);
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int settingsValue = SettingsActivity.NONE;
                // A new AppUpdateManager is created on each click, and nothing is kept between
                // checks.
                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(settingsActivity);
                Task<AppUpdateInfo> updateInfoTask = appUpdateManager.getAppUpdateInfo();
                UpdateResultHandler updateResultHandler = new UpdateResultHandler(settingsActivity);
                // A successful result goes to UpdateResultHandler wrapped in MultiListener with
                // code 3; a failure goes to NavigationCallback with code 1.
                MultiListener updateListener = new MultiListener(updateResultHandler, 3);
                // Both callbacks are set to run on the main thread, so they can update views
                // directly.
                java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
                updateInfoTask.addOnSuccessListener(executor, updateListener);
                updateInfoTask.addOnFailureListener(executor, new NavigationCallback(settingsActivity, 1));
                return;
            case 2:
                FacebookActivity facebookActivity = (FacebookActivity) this.target;
                int facebookFlag = FacebookActivity.defaultFlag;
                // Unlike PermissionClickListener code 2, no login state is checked here; the login
                // screen always opens with request code 100.
                logAndStartActivityForResult(facebookActivity, new Intent(facebookActivity, MainLoginScreen.class), 100);
                return;
            case 3:
                Dialog dialog = (Dialog) this.target;
                int browseValue = BrowseActivity.DEFAULT_VALUE;
                dialog.cancel();
                return;
            case 4:
                FullScreenViewActivity fullScreenViewActivity = (FullScreenViewActivity) this.target;
                int viewInitialIndex = FullScreenViewActivity.initialIndex;
                // The activity's stored download dialog is cancelled, which also triggers any
                // cancel listener set on it.
                Dialog dialog2 = fullScreenViewActivity.downloadDialog;
                dialog2.cancel();
                return;
            case 5:
                FullScreenViewPostActivity fullScreenViewPostActivity = (FullScreenViewPostActivity) this.target;
                int postStartIndex = FullScreenViewPostActivity.startIndex;
                Dialog dialog3 = fullScreenViewPostActivity.downloadDialog;
                dialog3.cancel();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int homeRequestCode = HomeFragment.defaultRequestCode;
                // When offline, a no_internet_connection toast is shown; when online, the ad is
                // shown with an e0_2 callback bound to the fragment.
                if (AdHelper.isNetworkAvailable(homeFragment.activity)) {
                    AdHelper.showAd(homeFragment.activity, new e0_2(homeFragment));
                    return;
                } else {
                    // requireContext throws IllegalStateException if the fragment is detached; the
                    // toast itself is shown using the fragment's stored activity field.
                    DownloadHelper.utils.showToast(homeFragment.activity, homeFragment.requireContext().getString(R.string.no_internet_connection));
                    return;
                }
        }
    }

    // Logs the call, then starts the activity for a result; a null intent is ignored.
    public static void logAndStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        // Writes the same log line and null check as PermissionClickListener's helper.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
