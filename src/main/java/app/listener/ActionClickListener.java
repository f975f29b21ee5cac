/*
 * Routes a click to one of five screen actions, chosen by the integer flag given at construction,
 * and casts the stored target to the type that action needs. Flag 0 opens the Facebook app from a
 * FacebookActivity. Flag 1 sends a back press from a DownloadedSelectActivity. Flag 2 switches an
 * InstagramActivity to its post tabs. Flag 3 shows an interstitial ad from a WhatsappActivity, and
 * any other flag handles a HomeFragment click. The caller must pair each flag with the matching
 * target type.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import app.downloads.DownloadHelper;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.v0_2;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.DownloadedSelectActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, so with flag 7 the default branch runs and target must be a
     * HomeFragment.
     */
    public final int flag;
    /**
     * Held as Object and cast only inside the chosen branch, so a target that does not match the
     * flag throws ClassCastException on click.
     */
    public final Object target;

    public ActionClickListener(Object object, int i) {
        this.flag = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0: {
                // Open the Facebook app, or tell the user it is missing.
                FacebookActivity activity = (FacebookActivity) this.target;

                DownloadHelper.Utils utils = DownloadHelper.utils;
                // Above API 29 a VIEW intent for the package URI is tried; if startActivity
                // throws, the exception is printed and control falls through to the toast.
                if (Build.VERSION.SDK_INT > 29) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri = Uri.parse("android-app://com.facebook.katana");
                        intent.setData(uri);
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below API 30 a null launch intent means no launchable Facebook package,
                    // which also ends at the toast.
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent);
                        return;
                    }
                }

                // Reached only when neither launch path has returned.
                utils.showToast(activity, "App not found");
                break;
            }
            case 1: {
                DownloadedSelectActivity activity = (DownloadedSelectActivity) this.target;

                // Going through the dispatcher lets any registered back-press callbacks run before
                // the default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 2: {
                InstagramActivity activity = (InstagramActivity) this.target;

                // Shows the post tab layout and post selector and hides the profile-picture ones,
                // so only one pair is visible.
                activity.getBinding().postTabLayout.setVisibility(View.VISIBLE);
                activity.getBinding().dpTabLayout.setVisibility(View.GONE);
                activity.getBinding().selectPost.setVisibility(View.VISIBLE);
                activity.getBinding().selectDp.setVisibility(View.GONE);
                break;
            }
            case 3: {
                WhatsappActivity activity = (WhatsappActivity) this.target;

                AdHelper.showInterstitial(activity, new v0_2(activity, 5));
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.target;

                // The ad is only attempted with a network; otherwise a toast reads the message
                // through requireContext, which throws if the fragment is detached.
                if (AdHelper.isNetworkAvailable(fragment.activity)) {
                    AdHelper.showInterstitial(fragment.activity, new g0_2(fragment));
                } else {
                    String message = fragment.requireContext().getString(R.string.no_internet_connection);
                    DownloadHelper.utils.showToast(fragment.activity, message);
                }
                break;
            }
        }

    }
}
