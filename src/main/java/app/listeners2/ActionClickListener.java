/*
 * Shares one click handler across several screens. kind picks the action, and target must be the
 * type that action casts to, or the cast throws ClassCastException. Kind 1 picks Hindi on the
 * language screen, 2 opens a share chooser, 3 goes back from the full-screen viewer, 4 draws
 * random hashtags, 5 shows an interstitial ad when online, and any other kind switches the how-to
 * screen to its second tab. Each branch checks target for null first, so a null target throws
 * before any view changes.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;

import ad_utils.AdHelper;

import app.bootstrap.ActionCallback;
import app.download2.HomeFragment;
import app.download2.HowToUseFragment;
import app.downloads.DownloadHelper;

import java.util.ArrayList;
import java.util.Random;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is fixed for the listener's life, as is target.
     */
    public final int kind;
    public final Object target;
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Although listed first, default still matches only kinds outside 1 to 5. It selects
            // the second how-to tab and shows its content.
            default:
                HowToUseFragment howToUseFragment = (HowToUseFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(howToUseFragment, "this$0");
                howToUseFragment.getBinding().postBackground.setImageResource(R.drawable.htd_unsel_bg);
                howToUseFragment.getBinding().postTitle.setTextColor(howToUseFragment.requireContext().getColor(R.color.black));
                howToUseFragment.getBinding().dpImage.setImageResource(R.drawable.htd_sel_bg);
                howToUseFragment.getBinding().dpTitle.setTextColor(howToUseFragment.requireContext().getColor(R.color.white));
                howToUseFragment.getBinding().postScroll.setVisibility(View.GONE);
                howToUseFragment.getBinding().dpScroll.setVisibility(View.VISIBLE);
                break;
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                LinearLayout hindiLayout = languageActivity.getBinding().hindiLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hindiLayout, "binding.hindiLayout");
                languageActivity.selectLanguage(hindiLayout);
                break;
            case 2:
                Context settingsActivity = (SettingsActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is a store address followed by this app's package name, read
                // from the activity at click time.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName());
                intent.setType("text/plain");
                // Wrapped in a chooser titled "Share To:" so the user picks the receiving app each
                // time.
                safedkStartActivity(settingsActivity, Intent.createChooser(intent, "Share To:"));
                break;
            case 3:
                ComponentActivity fullScreenViewActivity = (FullScreenViewActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullScreenViewActivity, "this$0");
                // Goes through the back dispatcher so any registered back callbacks run, as they
                // would for a system back press.
                fullScreenViewActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                HashtagActivity hashtagActivity = (HashtagActivity)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashtagActivity, "this$0");
                // Holds the indexes already drawn, so no position is used twice in one draw.
                ArrayList<Integer> usedIndexes = new ArrayList<>();
                // Draws from positions 0 up to the longer list's size, so both lists can
                // contribute.
                int size = hashtagActivity.firstHashtagList.size();
                if (hashtagActivity.firstHashtagList.size() < hashtagActivity.secondHashtagList.size()) {
                    size = hashtagActivity.secondHashtagList.size();
                }

                // Starts from an empty result on every click instead of adding to the previous
                // draw.
                hashtagActivity.randomHashtags.clear();

                // Stop once every index has been tried
                while (hashtagActivity.randomHashtags.size() < 25 && usedIndexes.size() < size) {
                    if (size > 0) {
                        // A new Random is made for each draw; repeated indexes are skipped, so the
                        // loop keeps drawing until an unused one comes up.
                        int index = (new Random()).nextInt(size);
                        if (!usedIndexes.contains(index)) {
                            usedIndexes.add(index);
                            // Indexes that are odd and not a multiple of 3 come from the first
                            // list, e.g. 1, 5 and 7; others, such as 0, 3, 4 and 9, come from the
                            // second.
                            if (index % 2 != 0 && index % 3 != 0) {
                                try {
                                    hashtagActivity.randomHashtags.add(hashtagActivity.firstHashtagList.get(index));
                                } catch (Exception firstListError) {
                                    hashtagActivity.randomHashtags.add(hashtagActivity.secondHashtagList.get(index));
                                }
                            } else {
                                try {
                                    hashtagActivity.randomHashtags.add(hashtagActivity.secondHashtagList.get(index));
                                } catch (Exception secondListError) {
                                    hashtagActivity.randomHashtags.add(hashtagActivity.firstHashtagList.get(index));
                                }
                            }
                        }
                    }
                }

                // The same list goes to display and then to updateHashtags: at most 25 entries, or
                // one per index when the lists are shorter.
                hashtagActivity.showHashtags(hashtagActivity.randomHashtags);
                hashtagActivity.updateHashtags(hashtagActivity.randomHashtags);
                // The result view is hidden whenever nothing was picked, that is when both lists
                // are empty.
                if (hashtagActivity.randomHashtags.size() == 0) {
                    View hiddenResultView = hashtagActivity.resultView;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(hiddenResultView);
                    hiddenResultView.setVisibility(View.GONE);
                } else {
                    View shownResultView = hashtagActivity.resultView;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(shownResultView);
                    shownResultView.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                HomeFragment homeFragment = (HomeFragment)target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Checks connectivity first; when offline, a toast with the no-connection string
                // is shown instead and no ad is requested.
                if (AdHelper.isNetworkAvailable(homeFragment.activity)) {
                    // ActionCallback receives the fragment, so the step after the ad is handled
                    // there.
                    AdHelper.showInterstitial(homeFragment.activity, new ActionCallback(homeFragment));
                } else {
                    DownloadHelper.utils.showToast(homeFragment.activity, homeFragment.requireContext().getString(R.string.no_internet_connection));
                }
        }

    }

    /**
     * Logs the call, then starts the activity; a null intent is skipped without starting anything.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
