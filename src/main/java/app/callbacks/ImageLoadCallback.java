/*
 * Applies picked filters to SetFrameActivity's selected image, scaled to 999 by 999 pixels. When
 * no bitmap is selected, it posts DialogRunnable kind 7 on the UI thread instead. Unlike
 * ImageDownloadCallback, onDone does not save at once: saving settingLayout happens in the
 * callback handed to AdHelper.showInterstitial, so it runs only when that helper invokes it.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ad_utils.AdHelper;
import app.tasks.DialogRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.filters.ImageCallback;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.Objects;

public final class ImageLoadCallback implements ImageCallback {
    public final SetFrameActivity activity;

    public ImageLoadCallback(SetFrameActivity setFrameActivity) {
        activity = setFrameActivity;
    }

    @Override
    public final void onFilterSelected(Filter result) {
        String tag = this.activity.tag;
        // A null filter throws here before any bitmap work.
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
            // Filtering runs synchronously on the calling thread, on a 999x999 bitmap whatever the
            // source size.
            imageView.setImageBitmap(result.processFilter(Bitmap.createScaledBitmap(bitmap3, 999, 999, false)));
            return;
        }
        this.activity.runOnUiThread(new DialogRunnable(this.activity, 7));
    }

    @Override
    public final void onDone() {
        final SetFrameActivity frameActivity = this.activity;
        // settingLayout is read when the lambda runs, so the save uses the field's value at that
        // moment.
        AdHelper.showInterstitial(frameActivity, () -> frameActivity.saveViewAsImage(frameActivity.settingLayout));
    }
}
