/*
 * Reacts to the download button of the timeline post dialog through shared BrowseActivity state.
 * It stores a SavedUserEntity whose postId is the activity's sessionCookie through
 * database.downloadDao(), then cancels downloaddialog. It then replaces downloadFiles with one
 * Downloadfile per entry of medias and passes that list to DownloadHelper.utils.downloadAll.
 */
package actions;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import app.downloads.DownloadHelper;
import entity.SavedUserEntity;
import app.instagram.feed.MediaEntry;

import solmedor.story.reels.video.downloader.model.Downloadfile;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;

import java.util.ArrayList;

/**
 * "Download" of the post dialog opened from the timeline: the post is recorded as downloaded and
 * every media entry is saved as insta_<code>_<i>.mp4 or .jpg into the app folder.
 */
public final class DownloadAllListener implements View.OnClickListener {
    public final BrowseActivity activity;
    public final ArrayList<MediaEntry> medias;
    public final int kind;

    public DownloadAllListener(BrowseActivity activity, ArrayList<MediaEntry> medias, int kind) {
        this.activity = activity;
        this.medias = medias;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SavedUserEntity entity = new SavedUserEntity();
        entity.postId = activity.sessionCookie;
        activity.database.downloadDao().insert(entity);
        Dialog downloadDialog = activity.downloaddialog;
        downloadDialog.cancel();
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + DownloadHelper.appFolder;
        // A new list on each click, so activity.downloadFiles holds only this post's entries when
        // the batch is handed over.
        activity.downloadFiles = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            MediaEntry media = medias.get(i);
            Downloadfile downloadfile = new Downloadfile();
            downloadfile.setUrl(media.mediaUrl);
            downloadfile.setPath(folder);
            // The loop index keeps names apart within one post: with sessionCookie ABC, a video at
            // index 0 and a photo at index 1 become insta_ABC_0.mp4 and insta_ABC_1.jpg.
            downloadfile.setFilename("insta_" + activity.sessionCookie + '_' + i + (media.isVideo ? ".mp4" : ".jpg"));
            activity.downloadFiles.add(downloadfile);
        }
        DownloadHelper.utils.downloadAll(activity.downloadFiles, activity, activity);
    }
}
