package tasks;

import ad_utils.AdHelper;
import solmedor.story.reels.video.downloader.view.activity.Splash;

/**
 * Work that a screen posts to run later. Kind 2 is Splash's offline start: with no config request
 * and no ad to wait for, it clears the ad flag and leaves the splash.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                Splash splash = (Splash) this.target;
                AdHelper.adShowing = false;
                splash.startNextScreen();
        }
    }
}
