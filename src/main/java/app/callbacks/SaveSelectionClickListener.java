/*
 * On click, clears the text field, then either posts a runnable to the UI thread when the post id
 * is already stored, or saves the id and starts the download. The list given at construction is
 * the one passed to startDownload; when the activity's tempList has entries, that list is emptied
 * and refilled from them first. The download dialog is cancelled only on the download branch.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import entity.SavedUserEntity;

import app.instagram.feed.MediaEntry;
import app.tasks.ShowAlreadyDownloadedRunnable;

import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.model.SelectedContent;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class SaveSelectionClickListener implements View.OnClickListener {
    public final InstagramActivity activity;
    public final ArrayList selectedItems;

    public SaveSelectionClickListener(InstagramActivity instagramActivity, ArrayList arrayList) {
        this.activity = instagramActivity;
        this.selectedItems = arrayList;
    }

    @Override
    public final void onClick(View view) {
        InstagramActivity activity = this.activity;
        ArrayList selectedItems = this.selectedItems;
        int defaultValue = InstagramActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItems, "$arrayList");
        activity.getBinding().dpEditText.setText("");
        AppDatabase database = activity.database;
        kotlin.jvm.internal.Intrinsics.checkNotNull(database);
        // The check uses postId, the same key inserted below, so a second click on the same post
        // takes this branch.
        if (database.downloadDao().exists(activity.postId)) {
            activity.runOnUiThread(new ShowAlreadyDownloadedRunnable(activity, 3));
        } else {
            Objects.toString(activity.getBinding().dpEditText.getText());
            SavedUserEntity savedUser = new SavedUserEntity();
            savedUser.postId = activity.postId;
            AppDatabase insertDatabase = activity.database;
            kotlin.jvm.internal.Intrinsics.checkNotNull(insertDatabase);
            insertDatabase.downloadDao().insert(savedUser);
            // With an empty tempList, the list given at construction is downloaded unchanged.
            if (!activity.tempList.isEmpty()) {
                selectedItems.clear();
                // Each SelectedContent becomes a MediaEntry whose media URL also serves as its
                // preview URL; a null entry throws NullPointerException.
                for (SelectedContent content : (java.util.ArrayList<SelectedContent>) (java.util.ArrayList) activity.tempList) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(content);
                    String mediaUrl = content.getMediaUrl();
                    boolean video = content.isVideo();
                    String previewUrl = content.getMediaUrl();
                    selectedItems.add(new MediaEntry(mediaUrl, video, previewUrl));
                }
            }
            // The download starts before the dialog closes; the dialog is cancelled only if it
            // exists and is showing.
            activity.startDownload(1, selectedItems);
            Dialog downloadDialog = activity.downloaddialog;
            if (downloadDialog != null && downloadDialog.isShowing()) {
                Dialog dialogToCancel = activity.downloaddialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogToCancel);
                dialogToCancel.cancel();
            }
        }
    }
}
