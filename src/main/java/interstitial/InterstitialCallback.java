package interstitial;

import android.content.Intent;

import ad_utils.AdHelper;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

/**
 * Runs after the ad that follows a request-13 pick: opens the square (shadow) tool on the picked
 * image.
 */
public final class InterstitialCallback implements AdHelper.AdCallback {
    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Intent intent = new Intent(activity, SquareImageActivity.class);
        intent.putExtra("image_uri", String.valueOf(activity.pendingUri));
        activity.startActivity(intent);
    }
}
