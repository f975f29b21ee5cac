/*
 * Handles delete taps in the downloaded-images list. It first records the tapped index and the
 * item's path on the activity. On API 30 and above it builds the image's MediaStore URI from the
 * stored id and passes it to the activity's deleteMedia together with the image delete launcher.
 * Below API 30 it deletes through DownloadHelper, and only when that reports success does it
 * remove the row, refresh the adapter and the empty view, and ask the media scanner to look at the
 * old path again.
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
import app.downloads.MediaScanListener;

import app.ui.WhatsappAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class WhatsappImageItemListener implements WhatsappAdapter.OnDeleteClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappImageItemListener(WhatsappDownloadActivity whatsappDownloadActivity) {
        this.activity = whatsappDownloadActivity;
    }

    @Override
    public final void onDeleteClick(int i) {
        // Index and path are stored before branching, so both API paths leave them set on the
        // activity.
        this.activity.imageCount = i;
        String path = this.activity.images.get(i).path;
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.activity.imageFolder = path;
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), this.activity.images.get(i).id);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(\n        ….id\n                    )");
            this.activity.deleteMedia(this.activity.imageDeleteLauncher, uri);
        } else if (DownloadHelper.utils.deleteFromMediaStore(this.activity, new File(this.activity.images.get(i).path))) {
            // The list changes only after the delete reports success, so a failed delete leaves
            // the row shown and the list untouched.
            this.activity.images.remove(i);
            WhatsappAdapter adapter = this.activity.imageAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.updateList(this.activity.images);
            // The empty view tracks the image list after the removal, so deleting the last image
            // shows it.
            if (this.activity.images.isEmpty()) {
                this.activity.getBinding().emptyView.setVisibility(View.VISIBLE);
            } else {
                this.activity.getBinding().emptyView.setVisibility(View.GONE);
            }
            // the item is already removed, so the deleted file is reached through its saved path
            MediaScannerConnection.scanFile(this.activity, new String[]{new File(path).getAbsolutePath()}, null, MediaScanListener.instance);
            // Besides the direct scan, a legacy scan-file broadcast carries a file URI for the
            // same path.
            Uri fileUri = Uri.fromFile(new File(path));
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri);
            this.activity.sendBroadcast(intent);
        }
    }
}
