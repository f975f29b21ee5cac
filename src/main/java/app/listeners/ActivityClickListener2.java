/*
 * Routes clicks for several screens through one listener, which picks its behaviour from an
 * integer code given at construction. Each branch casts the held activity to the concrete screen
 * it serves: it saves the chosen language and opens the main screen, goes back from the caption,
 * highlight or preview screens, switches the square image editor to its shadow panel with a
 * blurred preview, or switches the WhatsApp download screen to its videos tab. The code and the
 * activity must match, because a wrong pairing fails the cast with a ClassCastException on click.
 * Any code other than 0 to 4 takes the default WhatsApp branch.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import jp.wasabeef.blurry.Blurry;

import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PreviewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SquareImageActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick, fixed for the listener's lifetime; 0 to 4 have their own
     * branches and every other value, negative ones included, lands in default.
     */
    public final int action;
    /**
     * Held as the common AppCompatActivity type and cast inside each branch, so it must be the
     * screen type that the action code expects.
     */
    public final AppCompatActivity activity;

    public ActivityClickListener2(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                int languageIndex = LanguageActivity.DEFAULT_INDEX;
                // The selected code is written under "key_prefs_lang" before MainActivity is
                // launched.
                PrefsManager.getInstance(languageActivity).putString2("key_prefs_lang", languageActivity.selectedLanguageCode);
                logAndStartActivity(languageActivity, new Intent(languageActivity, MainActivity.class));
                // Finishing removes the language screen from the back stack, so pressing back on
                // the main screen does not return to it.
                languageActivity.finish();
                return;
            case 1:
                CaptionActivity captionActivity = (CaptionActivity) this.activity;
                int captionValue = CaptionActivity.ZERO_VALUE;
                // Cases 1 and 2 go back through the OnBackPressedDispatcher, so any registered
                // back callbacks run first; case 3 calls onBackPressed on the activity directly.
                captionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                HighlightActivity highlightActivity = (HighlightActivity) this.activity;
                int highlightValue = HighlightActivity.DEFAULT_VALUE;
                highlightActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                PreviewActivity previewActivity = (PreviewActivity) this.activity;
                int previewValue = PreviewActivity.DEFAULT_VALUE;
                previewActivity.onBackPressed();
                return;
            case 4:
                SquareImageActivity squareImageActivity = (SquareImageActivity) this.activity;
                int squareImageValue = SquareImageActivity.DEFAULT_VALUE;
                // Shows the shadow options and the blur preview and hides the color options.
                squareImageActivity.getBinding().shadowOptionsLayout.setVisibility(View.VISIBLE);
                squareImageActivity.getBinding().colorOptionsLayout.setVisibility(View.GONE);
                squareImageActivity.getBinding().blurImageView.setVisibility(View.VISIBLE);
                // Blurs the activity's bitmap with its current blurRadius; sampling 1 keeps the
                // bitmap at full size before blurring, and async does the work off the main thread
                // before setting the result into blurImageView.
                Blurry.with(squareImageActivity).radius(squareImageActivity.blurRadius).sampling(1).async().from(squareImageActivity.bitmap).into(squareImageActivity.getBinding().blurImageView);
                // These four lines give the shadow tab the selected background and icon and the
                // colour tab the unselected ones, matching the text colours set next.
                squareImageActivity.getBinding().shadowButton.setBackgroundResource(R.drawable.btnmaincolor);
                squareImageActivity.getBinding().shadowIcon.setImageResource(R.drawable.ic_shadow);
                squareImageActivity.getBinding().colorButton.setBackgroundResource(R.drawable.br_white_rounded);
                squareImageActivity.getBinding().colorIcon.setImageResource(R.drawable.ic_color_unsel);
                squareImageActivity.getBinding().shadowText.setTextColor(squareImageActivity.getResources().getColor(R.color.white));
                squareImageActivity.getBinding().colorText.setTextColor(squareImageActivity.getResources().getColor(R.color.font_unsel));
                return;
            default:
                WhatsappDownloadActivity whatsappDownloadActivity = (WhatsappDownloadActivity) this.activity;
                int whatsappDownloadValue = WhatsappDownloadActivity.defaultFlag;
                // Swaps both the tab indicator and the visible list from images to videos.
                whatsappDownloadActivity.getBinding().imagesSelectedView.setVisibility(View.GONE);
                whatsappDownloadActivity.getBinding().videosSelectedView.setVisibility(View.VISIBLE);
                whatsappDownloadActivity.getBinding().imageRecyclerView.setVisibility(View.GONE);
                whatsappDownloadActivity.getBinding().videoRecyclerView.setVisibility(View.VISIBLE);
                // The empty view follows only the videos list: with zero videos it is shown over
                // the video list, otherwise it is hidden.
                if (whatsappDownloadActivity.videos.isEmpty()) {
                    whatsappDownloadActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    whatsappDownloadActivity.getBinding().emptyView.setVisibility(View.GONE);
                    return;
                }
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void logAndStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
