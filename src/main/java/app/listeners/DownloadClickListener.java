/*
 * Shared click handler whose action depends on the type code fixed at construction, applied to the
 * host object cast to the screen that code expects. One action goes back from settings and one
 * saves the joined hashtags to a category store. Another checks the network and then trims and
 * normalises a typed post link before an interstitial ad continues with it. Any other code shows
 * an ad for the home fragment. Pairing a type with the wrong host fails with a ClassCastException
 * only when the view is clicked.
 */
package app.listeners;

import android.view.View;

import com.applovin.exoplayer2.a.p0_2;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

import app.callbacks.InstagramMenuAction;
import app.download2.HomeFragment;
import app.downloads.CategoryStore;
import app.downloads.DownloadHelper;
import ad_utils.AdHelper;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 2 pick a specific screen; every other value falls to the home-fragment branch.
     */
    public final int type;
    public final Object host;

    public DownloadClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                settingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                HashtagActivity hashtagActivity = (HashtagActivity) this.host;
                int size = hashtagActivity.hashtags.size();
                String tags = "";
                for (int index = 0; index < size; index++) {
                    // Each name gets a leading " #", so the names "a" and "b" build " #a #b", with
                    // a leading space kept in the stored string.
                    StringBuilder builder = new StringBuilder().append(tags).append(" #");
                    builder.append(hashtagActivity.hashtags.get(index).getName());
                    tags = builder.toString();
                }
                CategoryStore categoryStore = hashtagActivity.categoryStore;
                categoryStore.add(tags);
                return;
            case 2:
                InstagramActivity instagramActivity = (InstagramActivity) this.host;
                // When offline, only a red snackbar is shown, and neither the text field nor
                // currentText is touched.
                if (!DownloadHelper.utils.isNetworkConnected(instagramActivity)) {
                    String message = instagramActivity.getResources().getString(R.string.no_internet_connection);
                    instagramActivity.showSnackbar(message, instagramActivity.getResources().getColor(R.color.red));
                    return;
                }
                String input = instagramActivity.getBinding().postEditText.getText().toString();
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Trims characters up to ' ' from both ends of the input.
                while (start <= end) {
                    // Examines the start index until a non-blank character is found, then switches
                    // to the end index. For "  ab ", start stops at 2 and end stops at 3.
                    boolean isBlank = kotlin.jvm.internal.Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // With "  ab " this yields "ab"; an all-blank or empty input leaves start past end
                // and gives "", which takes the error branch below.
                String trimmed = input.subSequence(start, end + 1).toString();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(trimmed, "")) {
                    instagramActivity.currentText = trimmed;
                    String prefix = "";
                    try {
                        prefix = DownloadHelper.utils.decrypt("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When the decrypted prefix occurs, only the text after its first occurrence
                    // is kept. Any query part starting at the first '?' is then cut off. The index
                    // is taken from currentText, which equals trimmed at this point.
                    if (instagramActivity.currentText.contains(prefix)) {
                        String currentText = instagramActivity.currentText;
                        String substring = trimmed.substring(currentText.indexOf(prefix) + prefix.length());
                        instagramActivity.currentText = substring;
                        if (substring.contains("?")) {
                            String withQuery = instagramActivity.currentText;
                            String withoutQuery = withQuery.substring(0, withQuery.indexOf("?"));
                            instagramActivity.currentText = withoutQuery;
                        }
                    }
                    String text = instagramActivity.currentText;
                    // Spaces and plus signs both become '%' before the ad callback reads
                    // currentText.
                    instagramActivity.currentText = text.replace(" ", "%");
                    instagramActivity.currentText = instagramActivity.currentText.replace("+", "%");
                    AdHelper.showInterstitial(instagramActivity, new InstagramMenuAction(instagramActivity, 0));
                    return;
                }
                // Reached only when the trimmed text is empty.
                instagramActivity.getBinding().postEditText.setError(instagramActivity.getResources().getString(R.string.novalidlink));
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.host;
                // The home fragment's own activity hosts the ad, and the callback receives the
                // fragment.
                AdHelper.showInterstitial(homeFragment.activity, new p0_2(homeFragment));
                return;
        }
    }
}
