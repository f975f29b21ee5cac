/*
 * Handles delete taps in the downloaded-videos list. It saves the tapped index and path on the
 * activity. On API 30 and above it hands a MediaStore video URI built from the row's id, along
 * with the video delete launcher, to the activity's deleteMedia. On older versions it deletes
 * through DownloadHelper, and only on success removes the row, updates the adapter and empty view,
 * and prompts a media rescan of the old path.
 */
package app.whatsapp.files;

import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

import app.downloads.DownloadHelper;

import app.listener.ScanListener;

import app.ui.WhatsappAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class WhatsappVideoItemListener implements WhatsappAdapter.OnDeleteClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappVideoItemListener(WhatsappDownloadActivity whatsappDownloadActivity) {
        this.activity = whatsappDownloadActivity;
    }

    @Override
    public final void onDeleteClick(int i) {
        // These assignments happen before the version check, so the activity holds the index and
        // path whichever branch runs.
        this.activity.videoCount = i;
        String path = this.activity.videos.get(i).path;
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.activity.videoFolder = path;
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), this.activity.videos.get(i).id);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(\n        ….id\n                    )");
            this.activity.deleteMedia(this.activity.videoDeleteLauncher, uri);
        } else if (DownloadHelper.utils.deleteFromMediaStore(this.activity, new File(this.activity.videos.get(i).path))) {
            // Removal waits for a successful delete, so on failure the row stays and the adapter
            // is not updated.
            this.activity.videos.remove(i);
            WhatsappAdapter adapter = this.activity.videoAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.updateList(this.activity.videos);
            // After the removal the empty view follows the video list, so deleting the last video
            // shows it.
            if (this.activity.videos.isEmpty()) {
                this.activity.getBinding().emptyView.setVisibility(View.VISIBLE);
            } else {
                this.activity.getBinding().emptyView.setVisibility(View.GONE);
            }
            // the item is already removed, so the deleted file is reached through its saved path
            MediaScannerConnection.scanFile(this.activity, new String[]{new File(path).getAbsolutePath()}, null, ScanListener.ignore);
            // A legacy scan-file broadcast with a file URI for the removed path follows the direct
            // scan.
            Uri fileUri = Uri.fromFile(new File(path));
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri);
            this.activity.sendBroadcast(intent);
        }
    }
}
