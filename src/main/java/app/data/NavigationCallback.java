/*
 * Bundles a navigation callback and a failure listener behind a kind and a target: onComplete
 * switches on kind to open a follow-up screen from a caption or home screen, and onFailure shows a
 * toast on the settings screen. The target is stored as Object and cast in each method, so kind
 * and target must be chosen together.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FavouriteCaptionsActivity;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The target's type depends on which callback is used. onComplete takes an activity or fragment
 * chosen by kind. onFailure takes a SettingsActivity.
 */
public final class NavigationCallback implements OnFailureListener, AdHelper.AdCallback {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    @Override
    public final void onComplete() {
        // Kind 2 expects a CaptionActivity and opens the favourite captions list; every other kind
        // expects HomeFragment and opens the Facebook screen.
        switch (this.kind) {
            case 2:
                CaptionActivity captionActivity = (CaptionActivity) this.target;
                int i = CaptionActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(captionActivity, "this$0");
                startActivitySafely(captionActivity, new Intent(captionActivity, FavouriteCaptionsActivity.class));
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int i2 = HomeFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireActivity throws if the fragment is detached when the callback arrives.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), FacebookActivity.class));
                return;
        }
    }

    public NavigationCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Starts the intent only when it is non-null, after logging a fixed debug line.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = SettingsActivity.NONE;
        Intrinsics.checkNotNullParameter((SettingsActivity) this.target, "this$0");
        Toast.makeText((SettingsActivity) this.target, "Enjoy! your app is up to date", Toast.LENGTH_SHORT).show();
    }
}
