/*
 * Routes one click handler to several screens: the action code given at construction picks a
 * branch in onClick and sets the type that target is cast to. Actions 1 to 5 handle settings,
 * browse, full-screen, smart-bio and dialog targets. Action 0 leaves the switch and runs the
 * language code after it. Any other value runs the HomeFragment branch. Each branch casts target,
 * checks that it is non-null and then works on that object's own fields. Activity launches go
 * through the two static helpers, which log each call before starting anything.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import app.bootstrap.ResultHandler;
import app.download2.HomeFragment;
import app.downloads.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.LoginWebViewActivity;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Downloadfile;
import solmedor.story.reels.video.downloader.model.FullViewModel;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity;

import java.util.ArrayList;

/**
 * The action code and the target never change after construction. If they do not match, nothing
 * fails until the click, when the cast in the chosen branch throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 name specific branches, and every other value reaches the default HomeFragment
     * branch.
     */
    public final int action;
    /**
     * The target has no fixed type, so one class can serve many screens. Its runtime type must be
     * the one that the action's branch casts to.
     */
    public final Object target;

    public ActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes first in the source, but it only runs for values that no case
        // matches.
        switch (this.action) {
            default: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultRequestCode = HomeFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // With a network, the interstitial is shown and ResultHandler with code 3 is
                // passed as its callback. Without a network, only a toast appears and nothing else
                // happens.
                if (AdHelper.isNetworkAvailable(homeFragment.activity)) {
                    AdHelper.showInterstitial(homeFragment.activity, new ResultHandler(homeFragment, 3));
                    return;
                }
                DownloadHelper.utils.showToast(homeFragment.activity, homeFragment.requireContext().getString(R.string.no_internet_connection));
                return;
            }
            case 5: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 4: {
                SmartBioActivity smartBioActivity = (SmartBioActivity) this.target;
                int defaultValue = SmartBioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(smartBioActivity, "this$0");
                // Going through the dispatcher runs any registered back-press callbacks, just as
                // the system back button does.
                smartBioActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 3: {
                FullScreenViewActivity downloadAllFiles = (FullScreenViewActivity) this.target;
                int initialIndex = FullScreenViewActivity.initialIndex;
                Intrinsics.checkNotNullParameter(downloadAllFiles, "this$0");
                ArrayList<FullViewModel> models = downloadAllFiles.files;
                Intrinsics.checkNotNull(models);
                models.toString();
                Dialog dialog = downloadAllFiles.downloadDialog;
                // If the download dialog was never created, this check fails and the whole
                // download is aborted before any list is built.
                Intrinsics.checkNotNull(dialog);
                dialog.cancel();
                // The list is replaced on every click, so a second tap starts a new batch instead
                // of adding to the old one.
                downloadAllFiles.downloadFiles = new ArrayList<Downloadfile>();
                int size = models.size();
                // The index i is used both for the lookup and as the filename suffix, so names
                // stay unique within one story. For example, with storyId 42 and three items (a
                // video, then two images), the names are insta_42_0.mp4, insta_42_1.jpg and
                // insta_42_2.jpg.
                for (int i = 0; i < size; ++i) {
                    Downloadfile downloadfile;
                    StringBuilder builder;
                    String extension;
                    if (models.get(i).isVideo()) {
                        String videoUrl = models.get(i).getVideoUrl();
                        // A video item with no video URL fails here and stops the loop, so no
                        // files at all reach downloadAll.
                        Intrinsics.checkNotNull(videoUrl);
                        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                        DownloadHelper.Utils utils = DownloadHelper.utils;
                        // Every file gets the same folder: the public Downloads path with
                        // appFolder joined on directly, with no separator added between them.
                        String folderPath = absolutePath + DownloadHelper.appFolder;
                        downloadfile = new Downloadfile();
                        downloadfile.setUrl(videoUrl);
                        downloadfile.setPath(folderPath);
                        builder = new StringBuilder("insta_");
                        builder.append(downloadAllFiles.storyId);
                        builder.append('_');
                        builder.append(i);
                        extension = ".mp4";
                    } else {
                        String imageUrl = models.get(i).getImageUrl();
                        Intrinsics.checkNotNull(imageUrl);
                        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                        DownloadHelper.Utils utils = DownloadHelper.utils;
                        String folderPath = absolutePath + DownloadHelper.appFolder;
                        downloadfile = new Downloadfile();
                        downloadfile.setUrl(imageUrl);
                        downloadfile.setPath(folderPath);
                        builder = new StringBuilder("insta_");
                        builder.append(downloadAllFiles.storyId);
                        builder.append('_');
                        builder.append(i);
                        extension = ".jpg";
                    }
                    // The extension depends only on isVideo and never on the URL, so every video
                    // gets .mp4 and every image gets .jpg.
                    downloadfile.setFilename(builder.append(extension).toString());
                    ArrayList<Downloadfile> files = downloadAllFiles.downloadFiles;
                    Intrinsics.checkNotNull(files);
                    files.add(downloadfile);
                }
                DownloadHelper.Utils utils = DownloadHelper.utils;
                ArrayList<Downloadfile> files = downloadAllFiles.downloadFiles;
                Intrinsics.checkNotNull(files);
                // The whole list is handed over in one call after the loop, and the same activity
                // fills both of the last two parameters.
                utils.downloadAll(files, downloadAllFiles, downloadAllFiles);
                return;
            }
            case 2: {
                BrowseActivity downloadFromWebView = (BrowseActivity) this.target;
                int initialPage = BrowseActivity.initialPage;
                Intrinsics.checkNotNullParameter(downloadFromWebView, "this$0");
                // When the login screen finishes, the request code 1001 comes back with its
                // result, which lets the browse activity tell this launch apart from others.
                safedkStartActivityForResult(downloadFromWebView, new Intent(downloadFromWebView, LoginWebViewActivity.class), 1001);
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int none = SettingsActivity.NONE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Opens AdHelper.privacyUrl with a VIEW intent. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                safedkStartActivity(settingsActivity, new Intent("android.intent.action.VIEW", Uri.parse(AdHelper.privacyUrl)));
                return;
            }
            // This case has no body, so action 0 exits the switch and runs the language code
            // below.
            case 0:
        }
        // Reached only for action 0. It passes the italianLayout row from the binding to
        // selectLanguage.
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        int defaultIndex = LanguageActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(languageActivity, "this$0");
        LinearLayout linearLayout = languageActivity.getBinding().italianLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.italianLayout");
        languageActivity.selectLanguage(linearLayout);
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
