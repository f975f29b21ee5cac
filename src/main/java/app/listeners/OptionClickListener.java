/*
 * Handles option clicks for a mix of targets, so the target is held as a plain Object and cast in
 * each branch according to the code. Code 0 picks Japanese, 1 shows an ad on the Facebook screen,
 * 3 cancels a dialog, and 4 switches the WhatsApp screen to its second tab. Every other code,
 * including 2, falls into default and opens Settings from the home fragment.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import app.ui.action.ViewEventHandler;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Can be an activity, a Dialog or a fragment, depending on the action code.
     */
    public final Object target;

    public OptionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageIndex = LanguageActivity.DEFAULT_INDEX;
                LinearLayout linearLayout = languageActivity.getBinding().japaneseLayout;
                languageActivity.selectLanguage(linearLayout);
                return;
            case 1:
                FacebookActivity facebookActivity = (FacebookActivity) this.target;
                int facebookFlag = FacebookActivity.defaultFlag;
                // The follow-up work is passed to AdHelper.showAd as a ViewEventHandler with code
                // 5 rather than being done here.
                AdHelper.showAd(facebookActivity, new ViewEventHandler(facebookActivity, 5));
                return;
            case 3:
                // Here the target must be the Dialog itself rather than an activity.
                Dialog dialog = (Dialog) this.target;
                int instagramValue = InstagramActivity.DEFAULT_VALUE;
                dialog.cancel();
                return;
            case 4:
                WhatsappActivity whatsappActivity = (WhatsappActivity) this.target;
                int whatsappValue = WhatsappActivity.defaultValue;
                // This is the mirror of PermissionClickListener's default branch, which shows the
                // first tab and list and hides the second.
                whatsappActivity.getBinding().firstTabIndicator.setVisibility(View.GONE);
                whatsappActivity.getBinding().secondTabIndicator.setVisibility(View.VISIBLE);
                whatsappActivity.getBinding().firstRecyclerView.setVisibility(View.GONE);
                whatsappActivity.getBinding().secondRecyclerView.setVisibility(View.VISIBLE);
                // The empty view follows the second list only: it is shown when secondItems is
                // empty and hidden otherwise.
                if (whatsappActivity.secondItems.isEmpty()) {
                    whatsappActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    whatsappActivity.getBinding().emptyView.setVisibility(View.GONE);
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int homeRequestCode = HomeFragment.defaultRequestCode;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SettingsActivity.class));
                return;
        }
    }
}
