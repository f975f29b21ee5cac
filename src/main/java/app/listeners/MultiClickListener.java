/*
 * Another action-coded click handler: the code given at construction picks a branch in onClick and
 * sets the type that target is cast to. Codes 1 to 7 cover the store listing, the browse dialog,
 * the fonts and hashtag screens, the post login screen and two ad-gated steps. Code 0 leaves the
 * switch and closes the app's task. Any other value switches tabs in HowToUseFragment. Activity
 * launches go through the static helper, which logs each call before starting anything.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.h.n0_2;
import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import app.download2.HowToUseFragment;
import app.download2.WhatsAppFolderPickerListener;
import app.downloads.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.LoginWebViewActivity;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.BrowseActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 map to specific branches, and any other value falls to the default
     * HowToUseFragment branch.
     */
    public final int action;
    /**
     * This must be an instance of the type that the action's branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public MultiClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The default label runs only for codes that no case matches, even though it appears
        // first. Case 0 is empty, so it leaves the switch.
        switch (this.action) {
            default: {
                HowToUseFragment howToUseFragment = (HowToUseFragment) this.target;
                int defaultRequestCode = HowToUseFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(howToUseFragment, "this$0");
                // Swaps the backgrounds and text colours of the two tabs, so the dp tab looks
                // selected and the post tab looks unselected.
                howToUseFragment.getBinding().dpImage.setImageResource(R.drawable.htd_sel_bg);
                howToUseFragment.getBinding().dpTitle.setTextColor(howToUseFragment.requireContext().getColor(R.color.white));
                howToUseFragment.getBinding().postBackground.setImageResource(R.drawable.htd_unsel_bg);
                howToUseFragment.getBinding().postTitle.setTextColor(howToUseFragment.requireContext().getColor(R.color.black));
                // Only the second tab's content shows and the first takes no space.
                howToUseFragment.getBinding().dpScroll.setVisibility(View.VISIBLE);
                howToUseFragment.getBinding().postScroll.setVisibility(View.GONE);
                return;
            }
            case 7: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultRequestCode = HomeFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The interstitial runs only when there is a network, with
                // WhatsAppFolderPickerListener passed as its callback. Offline, only a toast is
                // shown.
                if (AdHelper.isNetworkAvailable(homeFragment.activity)) {
                    AdHelper.showInterstitial(homeFragment.activity, new WhatsAppFolderPickerListener(homeFragment));
                    return;
                }
                DownloadHelper.utils.showToast(homeFragment.activity, homeFragment.requireContext().getString(R.string.no_internet_connection));
                return;
            }
            case 6: {
                WhatsappBusinessActivity whatsappBusinessActivity = (WhatsappBusinessActivity) this.target;
                int defaultValue = WhatsappBusinessActivity.defaultValue;
                Intrinsics.checkNotNullParameter(whatsappBusinessActivity, "this$0");
                // Unlike case 7, this branch has no network check. The ad call gets n0_2, built
                // with this activity and 4.
                AdHelper.showInterstitial(whatsappBusinessActivity, new n0_2(whatsappBusinessActivity, 4));
                return;
            }
            case 5: {
                HashtagActivity hashtagActivity = (HashtagActivity) this.target;
                int defaultValue = HashtagActivity.defaultValue;
                Intrinsics.checkNotNullParameter(hashtagActivity, "this$0");
                // The shared selection list is emptied first, so both of the following calls
                // receive an empty list.
                hashtagActivity.selectedHashtags.clear();
                hashtagActivity.applySelection(hashtagActivity.selectedHashtags);
                hashtagActivity.updateSelection(hashtagActivity.selectedHashtags);
                RecyclerView.Adapter<?> adapter = hashtagActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                // Refreshes the whole list, since any row's selection state may have changed.
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                FullScreenViewPostActivity fullScreenViewPostActivity = (FullScreenViewPostActivity) this.target;
                int startIndex = FullScreenViewPostActivity.startIndex;
                Intrinsics.checkNotNullParameter(fullScreenViewPostActivity, "this$0");
                // Starts the login web view without asking for a result, unlike the browse
                // screen's launch with code 1001.
                safedkStartActivity(fullScreenViewPostActivity, new Intent(fullScreenViewPostActivity, LoginWebViewActivity.class));
                return;
            }
            case 3: {
                FontsActivity fontsActivity = (FontsActivity) this.target;
                int requestCode = FontsActivity.requestCode;
                Intrinsics.checkNotNullParameter(fontsActivity, "this$0");
                fontsActivity.getBinding().firstTabImage.setImageResource(R.drawable.htd_unsel_bg);
                fontsActivity.getBinding().firstTabText.setTextColor(fontsActivity.getResources().getColor(R.color.font_unsel));
                // Mirrors the dp-tab branch: the first tab is shown as unselected and the second
                // as selected.
                fontsActivity.getBinding().secondTabImage.setImageResource(R.drawable.htd_sel_bg);
                fontsActivity.getBinding().secondTabText.setTextColor(fontsActivity.getResources().getColor(R.color.white));
                // Page index 1 is the second page, matching the second tab highlighted above.
                fontsActivity.getBinding().viewPager.setCurrentItem(1);
                return;
            }
            case 2: {
                BrowseActivity browseActivity = (BrowseActivity) this.target;
                int initialPage = BrowseActivity.initialPage;
                Intrinsics.checkNotNullParameter(browseActivity, "this$0");
                Dialog dialog = browseActivity.downloaddialog;
                // If the browse download dialog was never created, this check throws. Otherwise
                // the dialog is cancelled and nothing else happens.
                Intrinsics.checkNotNull(dialog);
                dialog.cancel();
                return;
            }
            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int none = SettingsActivity.NONE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Builds a market: URI from this app's package name to open its store listing. If
                // no app can handle the URI, startActivity throws ActivityNotFoundException.
                safedkStartActivity(settingsActivity, new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("market://details?id=").append(settingsActivity.getPackageName())
                        .toString())));
                return;
            }
            case 0:
        }
        // Reached only for action 0. finishAffinity finishes this activity and the activities
        // below it in the task that share its affinity.
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.finishAffinity();
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
