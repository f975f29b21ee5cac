/*
 * Runs one of four small UI actions chosen by kind, on a target object stored untyped at
 * construction. Kind 3 shows a long cropped-image error toast on a MainActivity. Kinds 4 and 5
 * show a short "Video Not Supported." toast through an adapter's context. Every other kind sets
 * the visibility of a WhatsappDownloadActivity's empty view. Each branch casts target to the type
 * it expects, so whoever builds the runnable must pair kind and target.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;


import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;


public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Starts at VISIBLE. Only the default branch uses it.
        int visibility = View.VISIBLE;
        // A kind with no case, such as 0 or 7, falls to default, which throws ClassCastException
        // unless target is a WhatsappDownloadActivity.
        switch (this.kind) {
            case 3: {
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultValue = MainActivity.defaultValue;
                // The cast above lets a null target through, so this check is what rejects null
                // before Toast.makeText is reached.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Toast.makeText(mainActivity, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_LONG)
                     .show();
                return;
            }
            case 4: {
                FullScreenViewActivity.FullViewPagerAdapter fullViewPagerAdapter = (FullScreenViewActivity.FullViewPagerAdapter) this.target;
                Intrinsics.checkNotNullParameter(fullViewPagerAdapter, "this$0");
                // The message is a literal, not a string resource, and the toast uses the
                // adapter's own context field rather than an activity.
                Toast.makeText(fullViewPagerAdapter.context, "Video Not Supported.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                FullScreenViewPostActivity.PostMediaAdapter postMediaAdapter = (FullScreenViewPostActivity.PostMediaAdapter) this.target;
                Intrinsics.checkNotNullParameter(postMediaAdapter, "this$0");
                Toast.makeText(postMediaAdapter.context, "Video Not Supported.", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                WhatsappDownloadActivity whatsappDownloadActivity = (WhatsappDownloadActivity) this.target;
                int defaultFlag = WhatsappDownloadActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(whatsappDownloadActivity, "this$0");
                // With no videos the empty view stays VISIBLE. Any video hides it with GONE.
                if (!whatsappDownloadActivity.videos.isEmpty()) {
                    visibility = View.GONE;
                }
                whatsappDownloadActivity.getBinding().emptyView.setVisibility(visibility);
                return;
            }
        }
    }
}
