/*
 * Links a filter picker to SetFrameActivity. Picking a filter scales the activity's selectedBitmap
 * to 999 by 999 pixels, runs the filter on the scaled bitmap and shows the result in
 * importedImage. With no bitmap selected, it posts DialogRunnable kind 7 on the UI thread instead.
 * onDone saves the activity's settingLayout as an image at once.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.tasks.DialogRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.filters.ImageCallback;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.Objects;

public final class ImageDownloadCallback implements ImageCallback {
    public final SetFrameActivity activity;

    public ImageDownloadCallback(SetFrameActivity setFrameActivity) {
        activity = setFrameActivity;
    }

    @Override
    public final void onDone() {
        SetFrameActivity frameActivity = this.activity;
        RelativeLayout relativeLayout = frameActivity.settingLayout;
        Intrinsics.checkNotNull(relativeLayout);
        // settingLayout must be non-null, or checkNotNull throws before anything is saved.
        frameActivity.saveViewAsImage(relativeLayout);
    }

    @Override
    public final void onFilterSelected(Filter result) {
        String tag = this.activity.tag;
        // A null filter throws NullPointerException here, before the bitmap is touched.
        Intrinsics.checkNotNull(result);
        String tag2 = this.activity.tag;
        Objects.toString(this.activity.imageUri);
        if (this.activity.selectedBitmap != null) {
            String str = this.activity.tag;
            Bitmap bitmap = this.activity.selectedBitmap;
            Intrinsics.checkNotNull(bitmap);
            bitmap.getWidth();
            Bitmap bitmap2 = this.activity.selectedBitmap;
            Intrinsics.checkNotNull(bitmap2);
            bitmap2.getHeight();
            ImageView imageView = this.activity.importedImage;
            Intrinsics.checkNotNull(imageView);
            Bitmap bitmap3 = this.activity.selectedBitmap;
            Intrinsics.checkNotNull(bitmap3);
            // createScaledBitmap with filtering off resizes by nearest-neighbour sampling, so a
            // 2000x1000 source is stretched into a 999x999 square whatever its aspect ratio.
            imageView.setImageBitmap(result.processFilter(Bitmap.createScaledBitmap(bitmap3, 999, 999, false)));
            return;
        }
        // No source bitmap exists, so DialogRunnable kind 7 is posted to the UI thread instead of
        // drawing.
        this.activity.runOnUiThread(new DialogRunnable(this.activity, 7));
    }
}
