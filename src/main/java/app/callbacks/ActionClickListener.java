/*
 * Handles two kinds of button click, chosen by the type code given at construction. Type 0 runs on
 * the profile-picture screen: it opens the login web view for a result with request code 1001 and
 * cancels the dialog held in data. Any other type runs on the full-screen post screen: it stores
 * the post id in the database and closes the download dialog. It then turns each media entry in
 * data into a download record and hands the whole batch to the download helper. The activity and
 * data must match the type, since each branch casts them without checking.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.downloads.DownloadHelper;
import entity.SavedUserEntity;
import app.instagram.feed.MediaEntry;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.LoginWebViewActivity;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.model.Downloadfile;
import solmedor.story.reels.video.downloader.view.activity.instagram.ActivityDPImageDisplay;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    /**
     * Holds a Dialog for type 0 and an ArrayList of MediaEntry objects for every other type; any
     * other object makes the cast in onClick throw a ClassCastException.
     */
    public final Object data;

    public ActionClickListener(AppCompatActivity activity, Object data, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                ActivityDPImageDisplay dpActivity = (ActivityDPImageDisplay) this.activity;
                Dialog dialog = (Dialog) this.data;
                Intent intent = new Intent(dpActivity, LoginWebViewActivity.class);
                // Marks the launch with the "from" extra set to "dpdown".
                intent.putExtra("from", "dpdown");
                // The result comes back to the display activity's onActivityResult under request
                // code 1001.
                startActivityForResultSafely(dpActivity, intent, 1001);
                dialog.cancel();
                break;
            }
            default: {
                FullScreenViewPostActivity postActivity = (FullScreenViewPostActivity) this.activity;
                ArrayList mediaList = (ArrayList) this.data;
                SavedUserEntity entity = new SavedUserEntity();
                entity.postId = postActivity.postId;
                AppDatabase appDatabase = postActivity.database;
                // A saved-user row keyed by the post id is inserted before any download record is
                // built.
                appDatabase.downloadDao().insert(entity);
                mediaList.toString();
                Dialog downloadDialog = postActivity.downloadDialog;
                downloadDialog.cancel();
                (postActivity.downloadedFiles = new ArrayList<>()).clear();
                int size = mediaList.size();
                for (int i = 0; i < size; i++) {
                    Downloadfile downloadfile;
                    StringBuilder builder;
                    String extension;
                    // Videos get the .mp4 extension and every other entry gets .jpg; both go to
                    // the public Downloads directory plus the helper's app folder.
                    if (((MediaEntry) mediaList.get(i)).isVideo) {
                        String url = ((MediaEntry) mediaList.get(i)).mediaUrl;
                        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getAbsolutePath();
                        String folder = absolutePath + DownloadHelper.appFolder;
                        downloadfile = new Downloadfile();
                        downloadfile.setUrl(url);
                        downloadfile.setPath(folder);
                        // Names follow insta_<postId>_<index>. For example, post 123 with three
                        // entries gives insta_123_0, insta_123_1 and insta_123_2 plus the
                        // extension, so entries of one post never share a name.
                        builder = new StringBuilder("insta_");
                        builder.append(postActivity.postId);
                        builder.append('_');
                        builder.append(i);
                        extension = ".mp4";
                    } else {
                        String url = ((MediaEntry) mediaList.get(i)).mediaUrl;
                        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getAbsolutePath();
                        String folder = absolutePath + DownloadHelper.appFolder;
                        downloadfile = new Downloadfile();
                        downloadfile.setUrl(url);
                        downloadfile.setPath(folder);
                        builder = new StringBuilder("insta_");
                        builder.append(postActivity.postId);
                        builder.append('_');
                        builder.append(i);
                        extension = ".jpg";
                    }
                    downloadfile.setFilename(builder.append(extension).toString());
                    ArrayList<Downloadfile> downloadList = postActivity.downloadedFiles;
                    downloadList.add(downloadfile);
                }
                ArrayList<Downloadfile> downloadList = postActivity.downloadedFiles;
                // The batch goes to the helper in one call, only after the loop has filled the
                // list.
                DownloadHelper.utils.downloadAll(downloadList, postActivity, postActivity);
                break;
            }
        }
    }

    // Logs the call through SafeDK before starting the activity; a null intent is ignored
    public static void startActivityForResultSafely(ComponentActivity activity, Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when nothing is
        // launched.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
