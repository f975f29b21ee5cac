/*
 * One click handler serves several screens and is dispatched on the type code fixed at
 * construction, with the host cast to the screen each code expects. Its branches toggle the
 * Facebook login state in settings, go back from the fonts screen, save joined hashtags as a
 * favourite, and request media permissions before an Instagram profile download. Others show
 * interstitial ads, switch the WhatsApp Business screen to its second tab, or open a WhatsApp
 * choice dialog for the home fragment. Each branch returns at once, and the static helper at the
 * end starts the Facebook login screen for a result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.applovin.exoplayer2.h.n0_2;
import com.karumi.dexter.Dexter;
import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.MainLoginScreen;
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import app.callbacks.InstagramMenuAction;
import app.downloads.CollectionStore;
import app.downloads.PrefsManager;
import app.download2.DialogCancelButtonListener;
import app.download2.DialogOkListener;
import app.download2.DownloadFragment;
import app.download2.HomeFragment;
import app.runnables.UiRunnable;
import app.tasks.ActivityTask;
import ad_utils.AdHelper;

import org.json.JSONArray;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 select a specific screen; any other value is treated as the home-fragment
     * dialog.
     */
    public final int type;
    public final Object host;

    public MainClickListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                // When logged in, the click logs out; otherwise it opens the login screen for a
                // result.
                if (PrefsManager.getInstance(settingsActivity).isFbLogin().booleanValue()) {
                    // All WebView cookies are removed, not only Facebook's, and then the login
                    // flag and stored cookie id are reset.
                    CookieManager.getInstance().removeAllCookie();
                    PrefsManager.getInstance(settingsActivity).putBoolean2("Is_FbLogin", Boolean.FALSE);
                    PrefsManager.getInstance(settingsActivity).putString2("FBCOOKIES_Id", "");
                    // The flag is re-read from preferences after being written, so the label shows
                    // whatever storage now reports.
                    if (PrefsManager.getInstance(settingsActivity).isFbLogin().booleanValue()) {
                        settingsActivity.getBinding().fbLoginText.setText((int) R.string.logout_facebook);
                    } else {
                        settingsActivity.getBinding().fbLoginText.setText((int) R.string.login_facebook);
                    }
                    Toast.makeText(settingsActivity, "Facebook logout successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Request code 100 identifies the login screen's result when it returns to the
                // settings activity.
                startActivityForResultSafe(settingsActivity, new Intent(settingsActivity, MainLoginScreen.class), 100);
                return;
            case 1:
                FontsActivity fontsActivity = (FontsActivity) this.host;
                fontsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                HashtagActivity hashtagActivity = (HashtagActivity) this.host;
                String tags = "";
                int size = hashtagActivity.hashtags.size();
                for (int index = 0; index < size; index++) {
                    // Names are joined as " #a #b", the same format used for category saves.
                    StringBuilder builder = new StringBuilder().append(tags).append(" #");
                    builder.append(hashtagActivity.hashtags.get(index).getName());
                    tags = builder.toString();
                }
                CollectionStore store = hashtagActivity.favouritesStore;
                // The whole favourites array is read, appended to and written back as a JSON
                // string, so a duplicate set of tags is stored again as a new entry.
                JSONArray savedTags = store.getItems();
                savedTags.put(tags);
                hashtagActivity.favouritesStore.saveItems(savedTags.toString());
                // The UI refresh is posted to the main thread after the save.
                hashtagActivity.runOnUiThread(new UiRunnable(hashtagActivity, 1));
                return;
            case 3:
                InstagramActivity instagramActivity = (InstagramActivity) this.host;
                // The link typed in the field is stored on the activity before permissions are
                // checked, so the permission listener can read it.
                instagramActivity.requestUrl = instagramActivity.getBinding().dpEditText.getText().toString();
                if (instagramActivity.requestUrl == null) {
                    instagramActivity.runOnUiThread(new ActivityTask(instagramActivity, 4));
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                String[] permissions = new String[2];
                // From API level 33 the granular media-read permissions apply; older versions ask
                // for external storage read and write instead.
                if (sdkInt >= 33) {
                    permissions[0] = "android.permission.READ_MEDIA_IMAGES";
                    permissions[1] = "android.permission.READ_MEDIA_VIDEO";
                } else {
                    permissions[0] = "android.permission.WRITE_EXTERNAL_STORAGE";
                    permissions[1] = "android.permission.READ_EXTERNAL_STORAGE";
                }
                // The download continues inside the activity's permission listener, not here.
                Dexter.withContext(instagramActivity).withPermissions(permissions).withListener(new InstagramActivity.PermissionsListener(instagramActivity)).check();
                return;
            case 4:
                PanoramaResultActivity panoramaResultActivity = (PanoramaResultActivity) this.host;
                AdHelper.showInterstitial(panoramaResultActivity, new InstagramMenuAction(panoramaResultActivity, 1));
                return;
            case 5:
                WhatsappBusinessActivity whatsappBusinessActivity = (WhatsappBusinessActivity) this.host;
                whatsappBusinessActivity.getBinding().firstTabIndicator.setVisibility(View.GONE);
                whatsappBusinessActivity.getBinding().secondTabIndicator.setVisibility(View.VISIBLE);
                whatsappBusinessActivity.getBinding().firstRecyclerView.setVisibility(View.GONE);
                whatsappBusinessActivity.getBinding().secondRecyclerView.setVisibility(View.VISIBLE);
                // Once the second list is visible, the empty view is shown only when that list has
                // no items.
                if (whatsappBusinessActivity.secondItems.isEmpty()) {
                    whatsappBusinessActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    whatsappBusinessActivity.getBinding().emptyView.setVisibility(View.GONE);
                    return;
                }
            case 6:
                DownloadFragment downloadFragment = (DownloadFragment) this.host;
                // The fragment's own activity hosts the ad.
                AdHelper.showInterstitial(downloadFragment.activity, new n0_2(downloadFragment, 5));
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.host;
                // Both options close the dialog through their listeners, and tapping outside also
                // cancels it.
                Dialog dialog = new Dialog(homeFragment.requireActivity(), R.style.ratingialog);
                dialog.setContentView(R.layout.whatsapp_option_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                LinearLayout whatsappOption = (LinearLayout) dialog.findViewById(solmedor.story.reels.video.downloader.R.id.whatsapp);
                LinearLayout whatsappBusinessOption = (LinearLayout) dialog.findViewById(solmedor.story.reels.video.downloader.R.id.whatsapp_business);
                whatsappOption.setOnClickListener(new DialogCancelButtonListener(dialog, homeFragment));
                whatsappBusinessOption.setOnClickListener(new DialogOkListener(dialog, homeFragment));
                dialog.show();
                return;
        }
    }

    // Logs the call and skips it when there is no intent.
    public static void startActivityForResultSafe(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        // The request code is passed through unchanged to the activity's result handling.
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
