/*
 * Routes two screen results and one ad completion back to the objects that own them.
 * onActivityResult shows a notice dialog on MainActivity when its boolean result is false. On
 * DownloadedSelectActivity, once the next screen returns RESULT_OK, it drops the item at the
 * stored position, refreshes the adapter and empty view, and rescans the image path. onComplete
 * opens FontsActivity from HomeFragment. Each path casts owner, so its type must fit the path
 * taken.
 */
package app.bootstrap;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ad_utils.AdHelper;

import app.ui.VideoPickerAdapter;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity;

import app.download2.HomeFragment;

import java.io.File;
import java.util.ArrayList;

import app.listeners2.ViewClickListener;

import app.callbacks.MediaScanListener;

import app.downloads.DownloadItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the onActivityResult branch only: 1 handles MainActivity's boolean result, every
 * other value handles DownloadedSelectActivity; onComplete ignores it.
 */
public final class ResultHandler implements ActivityResultCallback, AdHelper.AdCallback {
    public final int kind;
    /**
     * Cast to MainActivity, DownloadedSelectActivity or HomeFragment depending on the method and
     * kind. A wrong type throws ClassCastException.
     */
    public final Object owner;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1:
                MainActivity this$0 = (MainActivity) this.owner;
                // Unboxing a null result would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!booleanValue) {
                    Dialog dialog = new Dialog(this$0, R.style.UserDialog);
                    dialog.setContentView(R.layout.shownotidialog);
                    // Only a false result shows the dialog. Its okay button gets a
                    // ViewClickListener of kind 2, and a true result changes nothing.
                    dialog.findViewById(R.id.iv_okay).setOnClickListener(new ViewClickListener(this$0, 2));
                    dialog.show();
                    return;
                }
                return;
            default:
                final DownloadedSelectActivity this$02 = (DownloadedSelectActivity) this.owner;
                int i2 = DownloadedSelectActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "result");
                // -1 is Activity.RESULT_OK. Any other code, such as 0 for canceled, leaves the
                // list, adapter and media index untouched.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    // Removes by index, and position must still be in range. With three items and
                    // position 1, the middle item goes and the last shifts to index 1; position 3
                    // would throw IndexOutOfBoundsException.
                    this$02.imageList.remove(this$02.position);
                    VideoPickerAdapter videoPickerAdapter = this$02.imageAdapter;
                    Intrinsics.checkNotNull(videoPickerAdapter);
                    ArrayList<DownloadItem> list = this$02.imageList;
                    Intrinsics.checkNotNullParameter(list, "list");
                    // The adapter receives the activity's own list object, then
                    // notifyDataSetChanged redraws every row.
                    videoPickerAdapter.videos = list;
                    videoPickerAdapter.notifyDataSetChanged();
                    // The empty view appears only after the last remaining item is removed.
                    if (this$02.imageList.isEmpty()) {
                        this$02.getBinding().emptyView.setVisibility(View.VISIBLE);
                    } else {
                        this$02.getBinding().emptyView.setVisibility(View.GONE);
                    }
                    String absolutePath = new File(this$02.imagePath).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "File(imagepath).absolutePath");
                    // Rescans imagePath so the media index matches the file's current state.
                    MediaScannerConnection.scanFile(this$02, new String[]{absolutePath}, null, MediaScanListener.instance);
                    return;
                }
                return;
        }
    }

    @Override // ad_utils.AdHelper.AdCallback
    public final void onComplete() {
        HomeFragment this$0 = (HomeFragment) this.owner;
        int i = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Ignores kind and launches FontsActivity with the fragment's activity as the Intent
        // context.
        this$0.startActivity(new Intent(this$0.activity, FontsActivity.class));
    }
}
