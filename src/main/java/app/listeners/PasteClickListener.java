/*
 * A click handler dispatched on the type code fixed at construction, with the host cast to the
 * screen that code expects. It opens the language screen from settings and goes back from several
 * screens. It shows interstitial ads for the hashtag and home screens and switches the WhatsApp
 * Business screen to its first tab. For the Instagram screen it pastes the clipboard's first item
 * into the profile-link field when it looks like an Instagram link, reporting the outcome in a
 * green or red snackbar.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.applovin.exoplayer2.a.f0_2;
import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FavouriteCaptionsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import java.util.Locale;

import app.data.NavigationCallback;
import app.download2.HomeFragment;
import ad_utils.AdHelper;

public final class PasteClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public PasteClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                Intent intent = new Intent(settingsActivity, LanguageActivity.class);
                // The "from" extra tells the language screen it was opened from settings.
                intent.putExtra("from", "settings");
                startActivitySafe(settingsActivity, intent);
                return;
            case 1:
                FavouriteCaptionsActivity favouriteCaptionsActivity = (FavouriteCaptionsActivity) this.host;
                favouriteCaptionsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                HashtagActivity hashtagActivity = (HashtagActivity) this.host;
                // The hashtag activity hosts the ad and also receives its callback.
                AdHelper.showInterstitial(hashtagActivity, new f0_2(hashtagActivity, 5));
                return;
            case 3:
                InstagramActivity instagramActivity = (InstagramActivity) this.host;
                // The field is cleared first, so it stays empty unless a valid link is found
                // below.
                instagramActivity.getBinding().dpEditText.setText("");
                int itemCount = 0;
                ClipData clipData = null;
                // Without a primary clip, itemCount stays 0 and the "no pasted text" message is
                // shown.
                if (instagramActivity.clipboardManager.hasPrimaryClip()) {
                    clipData = instagramActivity.clipboardManager.getPrimaryClip();
                    itemCount = clipData.getItemCount();
                }
                // With at least one item the string starts empty and is replaced by the clip text
                // below; otherwise it already holds the message to show.
                String string = itemCount > 0 ? "" : instagramActivity.getString(R.string.nopastedtext);
                if (itemCount > 0) {
                    try {
                        // Only the first clip item is read. If its text is missing, the exception
                        // leaves the string empty, so after the "empty clipboard" snackbar the
                        // http check fails and a second snackbar says there is no pasted text.
                        string = clipData.getItemAt(0).getText().toString();
                    } catch (Exception e) {
                        String emptyMessage = instagramActivity.getString(R.string.emptyclipboard);
                        instagramActivity.showSnackbar(emptyMessage, instagramActivity.getResources().getColor(R.color.red));
                        e.printStackTrace();
                    }
                    // The http test ignores case, but the Instagram host test below is
                    // case-sensitive.
                    Locale locale = Locale.getDefault();
                    String lowerCase = string.toLowerCase(locale);
                    if (lowerCase.contains("http")) {
                        if (string.contains("www.instagram.com")) {
                            TextView textView = instagramActivity.getBinding().dpEditText;
                            String substring = string.substring(kotlin.text.StringsKt.indexOf(string, "http", 0, true));
                            textView.setText(substring);
                            String validMessage = instagramActivity.getString(R.string.validlink);
                            instagramActivity.showSnackbar(validMessage, instagramActivity.getResources().getColor(R.color.green));
                            return;
                        }
                        // A link to any other host is reported as not an Instagram link.
                        string = instagramActivity.getString(R.string.notinstagram);
                    } else {
                        string = instagramActivity.getString(R.string.nopastedtext);
                    }
                    instagramActivity.showSnackbar(string, instagramActivity.getResources().getColor(R.color.red));
                    return;
                }
                // Reached only when the clipboard had no items.
                instagramActivity.showSnackbar(string, instagramActivity.getResources().getColor(R.color.red));
                return;
            case 4:
                PanoramaResultActivity panoramaResultActivity = (PanoramaResultActivity) this.host;
                panoramaResultActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                WhatsappBusinessActivity whatsappBusinessActivity = (WhatsappBusinessActivity) this.host;
                whatsappBusinessActivity.getBinding().firstTabIndicator.setVisibility(View.VISIBLE);
                whatsappBusinessActivity.getBinding().secondTabIndicator.setVisibility(View.GONE);
                whatsappBusinessActivity.getBinding().firstRecyclerView.setVisibility(View.VISIBLE);
                whatsappBusinessActivity.getBinding().secondRecyclerView.setVisibility(View.GONE);
                // Once the first list is visible, the empty view is shown only when that list has
                // no items.
                if (whatsappBusinessActivity.firstItems.isEmpty()) {
                    whatsappBusinessActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    whatsappBusinessActivity.getBinding().emptyView.setVisibility(View.GONE);
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.host;
                // The ad is shown in the fragment's activity, and the callback navigates with code
                // 3.
                AdHelper.showInterstitial(homeFragment.activity, new NavigationCallback(homeFragment, 3));
                return;
        }
    }

    // Logs the call and skips it when there is no intent.
    public static void startActivitySafe(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent is started with the given context unchanged, so callers add any extras before
        // calling.
        context.startActivity(intent);
    }
}
