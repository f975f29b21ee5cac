/*
 * Dispatches clicks for several screens from one integer code fixed at construction, casting the
 * held activity to the screen each code serves. Codes pick Indonesian on the language screen,
 * complete an app update, go back from the profile picture or story feed screens, hand a user from
 * the loading screen to the picture display, start or skip a post download, build a delete
 * confirmation, or cancel the Instagram download dialog. Code 7 and any other unlisted code reach
 * the default story feed branch, and a code paired with the wrong activity fails the cast on
 * click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.safedk.android.utils.Logger;

import app.callbacks.DialogActionListener2;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.DPLoadingLowQuality;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.StoryFeedDetailActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values 0 to 6 have their own cases.
     */
    public final int action;
    /**
     * Cast per branch, so it must be the activity type that the action code expects.
     */
    public final AppCompatActivity activity;

    public DialogClickListener(AppCompatActivity appCompatActivity, int action) {
        this.action = action;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                int languageIndex = LanguageActivity.DEFAULT_INDEX;
                LinearLayout linearLayout = languageActivity.getBinding().indonesianLayout;
                // Each language option has its own listener; this one passes the Indonesian row to
                // the shared selectLanguage method.
                languageActivity.selectLanguage(linearLayout);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.activity;
                int mainValue = MainActivity.defaultValue;
                AppUpdateManager updateManager = mainActivity.appUpdateManager;
                // Asks Play Core to install an app update that has already been downloaded.
                updateManager.completeUpdate();
                return;
            case 2:
                ActivityDPImageDisplay activityDPImageDisplay = (ActivityDPImageDisplay) this.activity;
                int displayFlags = ActivityDPImageDisplay.NO_FLAGS;
                activityDPImageDisplay.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                DPLoadingLowQuality dPLoadingLowQuality = (DPLoadingLowQuality) this.activity;
                int loadingFlag = DPLoadingLowQuality.defaultFlag;
                Intent intent = new Intent(dPLoadingLowQuality, ActivityDPImageDisplay.class);
                // The user is passed as a Gson JSON string under the extra key "user", so the
                // display screen has to read and parse the same key.
                intent.putExtra("user", new com.google.gson.Gson().toJson(dPLoadingLowQuality.user));
                logAndStartActivity(dPLoadingLowQuality, intent);
                // Finishing the loading screen keeps it off the back stack behind the display
                // screen.
                dPLoadingLowQuality.finish();
                return;
            case 4:
                FullScreenViewPostActivity fullScreenViewPostActivity = (FullScreenViewPostActivity) this.activity;
                int postStartIndex = FullScreenViewPostActivity.startIndex;
                AppDatabase appDatabase = fullScreenViewPostActivity.database;
                Runnable runnable;
                // There are three outcomes: if the post id is already in the download table, the
                // m_2 runnable is posted; if it is not and the post has media entries, the
                // download dialog opens and nothing is posted; if it has no entries, the l_2
                // runnable is posted.
                if (appDatabase.downloadDao().exists(fullScreenViewPostActivity.postId)) {
                    runnable = new androidx.emoji2.text.m_2(fullScreenViewPostActivity, 2);
                } else {
                    // For example, a new post with 3 media entries opens the dialog, while a new
                    // post with 0 entries takes the l_2 path.
                    if (fullScreenViewPostActivity.getMediaEntries().size() > 0) {
                        Dialog dialog = fullScreenViewPostActivity.downloadDialog;
                        dialog.show();
                        return;
                    }
                    runnable = new androidx.emoji2.text.l_2(fullScreenViewPostActivity, 3);
                }
                // onClick already runs on the UI thread, so runOnUiThread runs the runnable at
                // once rather than queueing it.
                fullScreenViewPostActivity.runOnUiThread(runnable);
                return;
            case 5:
                GridResultActivity gridResultActivity = (GridResultActivity) this.activity;
                int gridValue = GridResultActivity.DEFAULT_VALUE;
                // A new full-screen delete dialog is built on every click, so no state is carried
                // between confirmations.
                Dialog dialog2 = new Dialog(gridResultActivity, R.style.full_screen_dialog);
                dialog2.setContentView(R.layout.dialog_delete);
                LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.iv_no);
                LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.iv_yes);
                ((TextView) dialog2.findViewById(R.id.text1)).setText(gridResultActivity.getResources().getString(R.string.deletestring));
                // "No" uses PermissionClickListener code 4, which only dismisses this dialog;
                // "Yes" hands the dialog and the activity to DialogActionListener2 with code 1.
                linearLayout2.setOnClickListener(new PermissionClickListener(dialog2, 4));
                linearLayout3.setOnClickListener(new DialogActionListener2(dialog2, gridResultActivity, 1));
                dialog2.show();
                return;
            case 6:
                InstagramActivity instagramActivity = (InstagramActivity) this.activity;
                int instagramValue = InstagramActivity.DEFAULT_VALUE;
                Dialog dialog3 = instagramActivity.downloaddialog;
                // cancel, unlike dismiss, also triggers any cancel listener set on the dialog.
                dialog3.cancel();
                return;
            default:
                StoryFeedDetailActivity storyFeedDetailActivity = (StoryFeedDetailActivity) this.activity;
                int storyValue = StoryFeedDetailActivity.DEFAULT_VALUE;
                storyFeedDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void logAndStartActivity(Context context, Intent intent) {
        // Writes the same log line and null check as ActivityClickListener2's helper.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
