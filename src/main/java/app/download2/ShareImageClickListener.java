/*
 * Click handler for a popup's share button. It dismisses the popup, then builds a content URI in
 * the external images collection for the entry at position in the fragment's videos list. It
 * passes that URI, with the activity, to DownloadHelper.utils.shareVideo.
 */
package app.download2;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import app.downloads.DownloadHelper;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareImageClickListener implements View.OnClickListener {

    public final PopupWindow popup;

    public final DownloadFragment fragment;

    public final int position;

    public ShareImageClickListener(PopupWindow  popupWindow, DownloadFragment  downloadFragment, int i) {
        this. popup =  popupWindow;
        this. fragment =  downloadFragment;
        this. position =  i;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this. popup;
        DownloadFragment downloadFragment = this. fragment;
        int i =  position;
        int ignored = DownloadFragment.ZERO;
        Intrinsics.checkNotNullParameter(popupWindow, "$popup");
        Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
        popupWindow.dismiss();
        // The entry's field b becomes the last URI segment; position must still index an entry of
        // videos, or get throws IndexOutOfBoundsException.
        Uri withAppendedId = ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external"), downloadFragment.videos.get(i).b);
        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(\n        …osition].id\n            )");
        DownloadHelper.Utils utils = DownloadHelper.utils;
        MainActivity mainActivity = downloadFragment.activity;
        // The fragment must still be attached to its activity here; checkNotNull throws otherwise,
        // and nothing is shared.
        Intrinsics.checkNotNull(mainActivity);
        utils.shareVideo(mainActivity, withAppendedId);
    }
}
