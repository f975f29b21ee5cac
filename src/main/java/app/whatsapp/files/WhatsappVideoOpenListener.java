/*
 * Handles share taps in the downloaded-videos list by turning the tapped row's stored id into a
 * content URI in the external video collection and passing it, with the activity, to
 * DownloadHelper's shareVideo.
 */
package app.whatsapp.files;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

import app.downloads.DownloadHelper;

import app.ui.WhatsappAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsappVideoOpenListener implements WhatsappAdapter.OnShareClickListener {
    public final WhatsappDownloadActivity activity;

    public WhatsappVideoOpenListener(WhatsappDownloadActivity whatsappDownloadActivity) {
        this.activity = whatsappDownloadActivity;
    }

    @Override
    public final void onShareClick(int i) {
        DownloadHelper.Utils instance = DownloadHelper.utils;
        WhatsappDownloadActivity whatsappDownloadActivity = this.activity;
        // Only the row's id feeds the URI, so id 7 gives a URI ending in /video/media/7, and an
        // index out of range throws from videos.get.
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), this.activity.videos.get(i).id);
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(\n        …ion].id\n                )");
        instance.shareVideo(whatsappDownloadActivity, uri);
    }
}
