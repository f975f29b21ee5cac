/*
 * A kind-switched click handler. Kind 1 picks Kazakh on the language screen, 2 asks for the
 * notification permission, 3 opens PlayStoreActivity from settings, 4 shows the full-screen
 * viewer's download dialog, and any other kind starts the home screen's storage permission request
 * when online. target must match the type its branch casts to.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.More_App.PlayStoreActivity;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;

import ad_utils.AdHelper;

import app.download2.HomeFragment;
import app.downloads.DownloadHelper;


public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                LanguageActivity languageActivity = (LanguageActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                LinearLayout kazakhLayout = languageActivity.getBinding().kazakhLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(kazakhLayout, "binding.kazakhLayout");
                languageActivity.selectLanguage(kazakhLayout);
                break;
            case 2:
                MainActivity mainActivity = (MainActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Launches the activity's registered permission launcher; the result arrives in
                // that launcher's callback, not here.
                mainActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // An explicit intent to PlayStoreActivity, started through the same logging
                // wrapper as the share action.
                safedkStartActivity(settingsActivity, new Intent(settingsActivity, PlayStoreActivity.class));
                break;
            case 4:
                FullScreenViewActivity fullScreenViewActivity = (FullScreenViewActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullScreenViewActivity, "this$0");
                Dialog downloadDialog = fullScreenViewActivity.downloadDialog;
                // Throws if the dialog has not been created yet, so it must be set up before this
                // button can be clicked.
                kotlin.jvm.internal.Intrinsics.checkNotNull(downloadDialog);
                downloadDialog.show();
                break;
            default:
                HomeFragment homeFragment = (HomeFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // When offline, only a toast is shown and no permission request is made.
                if (AdHelper.isNetworkAvailable(homeFragment.activity)) {
                    homeFragment.requestStoragePermissions(11);
                } else {
                    DownloadHelper.utils.showToast(homeFragment.activity, homeFragment.requireContext().getString(R.string.no_internet_connection));
                }
        }

    }

    /**
     * Logs, then starts the activity unless the intent is null.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
