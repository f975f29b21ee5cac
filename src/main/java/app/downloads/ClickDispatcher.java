/*
 * Routes clicks from many screens through one listener. The action code chosen at construction
 * picks a branch, and that branch casts target to the type it expects and acts on it, so a
 * mismatched code and target fails with ClassCastException only when the view is clicked. Branches
 * close a dialog, pick a language, leave or go back, switch a help tab, show an interstitial, add
 * a text sticker, or save a framed picture to the cache and open its preview. Any other code
 * expands a timeline item's tag text, and safeStartActivity starts an activity unless the intent
 * is null.
 */
package app.downloads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.t0_2;
import com.safedk.android.utils.Logger;
import com.xiaopo.flying.sticker.StickerView;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.HowToUseFacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.DPLoadingLowQuality;
import solmedor.story.reels.video.downloader.view.activity.instagram.DpDownloaderActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PreviewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import ad_utils.AdHelper;
import app.ui.TimelineAdapter;
import com.xiaopo.flying.sticker.TextSticker;

// Shared click listener; the action code selects which screen's handler runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 8 have their own cases, and every other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * The object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SaveDialog dialog = (SaveDialog) target;
                dialog.dismiss();
                return;
            }
            case 1: {
                LanguageActivity activity = (LanguageActivity) target;
                // Hands the Portuguese row of the binding to selectLanguage as the picked layout.
                LinearLayout portugeseLayout = activity.getBinding().portugueseLayout;
                activity.selectLanguage(portugeseLayout);
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) target;
                // finishAffinity closes this activity and those below it in the same task that
                // share its affinity.
                activity.finishAffinity();
                return;
            }
            case 3: {
                HowToUseFacebookActivity activity = (HowToUseFacebookActivity) target;
                // Marks the second tab selected and the first unselected, then shows the second
                // page and hides the first; the four style calls and two visibility calls must
                // stay in step so the tab look matches the page shown.
                activity.getBinding().secondTab.setBackground(activity.getResources().getDrawable(R.drawable.facebook_tab_selected));
                activity.getBinding().secondTab.setTextColor(activity.getResources().getColor(R.color.white));
                activity.getBinding().firstTab.setBackground(activity.getResources().getDrawable(R.drawable.facebook_tab_unselected));
                activity.getBinding().firstTab.setTextColor(activity.getResources().getColor(R.color.font_unsel));
                activity.getBinding().firstPage.setVisibility(View.GONE);
                activity.getBinding().secondPage.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                DPLoadingLowQuality activity = (DPLoadingLowQuality) target;
                // Going through the back-press dispatcher lets any registered back callbacks run
                // before the default back action.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 5: {
                DpDownloaderActivity activity = (DpDownloaderActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                GridResultActivity activity = (GridResultActivity) target;
                AdHelper.showInterstitial(activity, new t0_2(activity, 4));
                return;
            }
            case 7: {
                HighlightActivity activity = (HighlightActivity) target;
                // Empty input sets an error on the field and adds no sticker.
                if (TextUtils.isEmpty(activity.getBinding().textInput.getText().toString())) {
                    activity.getBinding().textInput.setError("Enter Text!");
                    return;
                }
                StickerView stickerView = activity.getBinding().textStickerView;
                TextSticker textSticker = new TextSticker(activity);
                textSticker.text = activity.getBinding().textInput.getText().toString();
                // The sticker's size starts from the input field's text size in pixels, passed
                // through scaleTextSize, and baseTextSize keeps the resulting paint size.
                float textSize = activity.getBinding().textInput.getTextSize();
                textSticker.paint.setTextSize(textSticker.scaleTextSize(textSize));
                textSticker.baseTextSize = textSticker.paint.getTextSize();
                textSticker.paint.setColor(-1);
                textSticker.updateLayout();
                Typeface typeface = Typeface.create(activity.typeface, 1);
                textSticker.paint.setTypeface(typeface);
                stickerView.a(textSticker);
                return;
            }
            case 8: {
                SetFrameActivity activity = (SetFrameActivity) target;
                // With no picture chosen yet, a dialog runnable is posted to the UI thread and
                // nothing is saved.
                if (activity.imageUri == null) {
                    activity.runOnUiThread(new app.tasks.DialogRunnable(activity, 7));
                    return;
                }
                View settingLayout = activity.settingLayout;
                ImageView previewView = activity.previewView;
                // Hide the preview so it is not captured in the saved frame
                previewView.setVisibility(View.GONE);
                try {
                    // Every save writes the same cache path, DP Border/MyFrame.jpeg, so a new
                    // frame replaces the previous one; mkdir makes only the last folder, which is
                    // enough because getCacheDir creates the cache folder.
                    String dirPath = settingLayout.getContext().getCacheDir().toString() + "/DP Border";
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // The drawing cache must be on while the bitmap is taken; createBitmap copies
                    // it, so the cache can be switched off right after.
                    settingLayout.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(settingLayout.getDrawingCache());
                    settingLayout.setDrawingCacheEnabled(false);
                    File frameFile = new File(dirPath + "/MyFrame.jpeg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(frameFile)) {
                        // JPEG at quality 50 on the 0 to 100 scale; try-with-resources closes the
                        // stream even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    Intent intent = new Intent(settingLayout.getContext(), PreviewActivity.class);
                    // The File itself goes in as a Serializable extra under imageUrl, not as a
                    // string path or a URI.
                    intent.putExtra("imageUrl", frameFile);
                    safeStartActivity(settingLayout.getContext(), intent);
                } catch (FileNotFoundException e) {
                    // An IO failure is only printed, and no preview opens.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs after success or after a caught IO failure, so the preview comes back
                // either way.
                activity.previewView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                TimelineAdapter.TimelineViewHolder timelineViewHolder = (TimelineAdapter.TimelineViewHolder) target;
                // Lifting the line limit lets the full tag text show.
                timelineViewHolder.tagText.setMaxLines(Integer.MAX_VALUE);
                return;
            }
        }
    }

    /**
     * Argument order is target, then action, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
