/*
 * Dispatches one click handler to one of six activity actions, chosen by an index fixed at
 * construction. The actions are selecting the Vietnamese language row, going back on two different
 * screens, toggling sound in the full-screen player, calling m(false) on two sticker views, and
 * showing an interstitial with a callback. The listener holds the activity only as
 * AppCompatActivity and casts it in each case, so the caller must pair each index with the
 * matching activity subclass or the click throws ClassCastException. Any index outside 0 to 4,
 * negatives included, takes the SquareImageActivity path.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ad_utils.AdHelper;

import callbacks.ActivityCallback;

import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.HowToUseFacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is read on every click and never changes after construction.
     */
    public final int index;
    /**
     * Must be the activity subclass that matches the index, because each case casts it without
     * checking.
     */
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                int i = LanguageActivity.DEFAULT_INDEX;
                // Fails fast with a NullPointerException-style error if the listener was built
                // with a null activity; the same check guards every case below.
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // Passes the Vietnamese row's layout view itself to selectLanguage, not a language
                // code.
                LinearLayout linearLayout = languageActivity.getBinding().vietnameseLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.vietnameseLayout");
                languageActivity.selectLanguage(linearLayout);
                break;
            case 1:
                HowToUseFacebookActivity howToUseFacebookActivity = (HowToUseFacebookActivity) this.activity;
                int i2 = HowToUseFacebookActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(howToUseFacebookActivity, "this$0");
                // Goes through the back-pressed dispatcher, so any enabled back callbacks
                // registered on the activity run before the default back behaviour.
                howToUseFacebookActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                BrowseActivity browseActivity = (BrowseActivity) this.activity;
                int i3 = BrowseActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(browseActivity, "this$0");
                browseActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 3:
                FullScreenViewActivity fullScreenViewActivity = (FullScreenViewActivity) this.activity;
                Intrinsics.checkNotNullParameter(fullScreenViewActivity, "this$0");
                // Toggles the player's sound on and off
                try {
                    MediaPlayer mediaPlayer = fullScreenViewActivity.mediaPlayer;
                    boolean z = false;
                    // With no player yet, nothing changes and paused keeps its value.
                    if (mediaPlayer != null) {
                        // paused holds the muted state: true means volume 0. A click while muted
                        // sets both channels back to 1.0 and stores false; a click while unmuted
                        // sets 0 and stores true.
                        if (fullScreenViewActivity.paused) {
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        } else {
                            mediaPlayer.setVolume(0.0f, 0.0f);
                            z = true;
                        }
                        fullScreenViewActivity.paused = z;
                        break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    break;
                }
                break;
            case 4:
                HighlightActivity highlightActivity = (HighlightActivity) this.activity;
                int i4 = HighlightActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(highlightActivity, "this$0");
                highlightActivity.getBinding().textStickerView.m(false);
                highlightActivity.getBinding().frameStickerView.m(false);
                break;
            default:
                SquareImageActivity squareImageActivity = (SquareImageActivity) this.activity;
                int i5 = SquareImageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(squareImageActivity, "this$0");
                // Hands AdHelper a callback built on this same activity together with the activity
                // itself.
                AdHelper.showInterstitial(squareImageActivity, new ActivityCallback(squareImageActivity));
                break;
        }
    }

    /**
     * Fixes the index and activity pair; see onClick for the cast each index requires.
     */
    public ActivityClickListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }
}
