/*
 * Dispatches bottom-navigation selections and ad-finished callbacks to a stored target. Navigation
 * always treats the target as MainActivity: items switch the view pager page, gate the downloads
 * page behind storage permissions, or open a web link when a given app package is present.
 * onComplete opens a follow-up screen, from a FacebookActivity when actionId is 5 or from a
 * HomeFragment otherwise.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ad_utils.AdHelper;

import app.download2.HomeFragment;
import app.listeners.StoragePermissions;
import app.downloads.DownloadHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookDownloadActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

/**
 * Handles view, navigation and ad callbacks for the target selected by {@code actionId}.
 */
public final class ViewEventHandler implements BottomNavigationView.OnNavigationItemSelectedListener, AdHelper.AdCallback {
    @androidx.annotation.Nullable
    public final Object target;
    /**
     * Only onComplete reads this: 5 picks the FacebookActivity branch and any other value the
     * HomeFragment one, while navigation ignores it.
     */
    public final int actionId;

    public ViewEventHandler(@NonNull Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The switch has only a default arm, so every actionId takes the MainActivity path.
        switch (this.actionId) {
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.defaultValue;

                boolean allPermissionsGranted = false;
                int selectedId = menuItem.getItemId();
                // Downloads open page 1 only if every storage permission is granted; an empty
                // permission array counts as all granted.
                if (selectedId == R.id.nav_download) {
                        String[] permissions = StoragePermissions.permissions;
                        allPermissionsGranted = true;
                        for (String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(mainActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                                allPermissionsGranted = false;
                                break;
                            }
                        }
                        // Missing permissions launch the request instead of switching pages, so
                        // the page does not change in this call.
                        if (!allPermissionsGranted) {
                            // Request the permissions
                            mainActivity.multiplePermissionsLauncher.launch(StoragePermissions.permissions);
                        } else {
                            mainActivity.getBinding().mainViewPager.setCurrentItem(1);
                        }
                        // Returning true asks the navigation view to show the item as selected,
                        // even when the permission request was launched instead.
                        return true;
                } else if (selectedId == R.id.nav_home) {
                        // Home and help map to pages 0 and 2, so the pager's page order must match
                        // these indexes.
                        mainActivity.getBinding().mainViewPager.setCurrentItem(0);
                        return true;
                } else if (selectedId == R.id.nav_howtouse) {
                        mainActivity.getBinding().mainViewPager.setCurrentItem(2);
                        return true;
                } else if (selectedId == R.id.nav_insta) {
                        boolean isInstagramInstalled = true;

                        // Try to get the package information for the Instagram app.
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, and that exception alone decides the installed flag.
                            mainActivity.getPackageManager().getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                        } catch (PackageManager.NameNotFoundException e) {
                            // If an exception is thrown, the Instagram app is not installed.
                            isInstagramInstalled = false;
                        }

                        // Check if the Instagram app is installed.
                        if (isInstagramInstalled) {
                            mainActivity.resetPending = true;
                            try {
                                // This is a second lookup with flags 0; if it throws, the catch
                                // below starts the same web intent, so both paths end in the same
                                // launch.
                                mainActivity.getPackageManager().getPackageInfo("com.instagram.android", 0);
                                startActivitySafely(mainActivity, new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/")));
                                return true;
                            } catch (Exception e) {
                                startActivitySafely(mainActivity, new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/")));

                            }
                            return true;
                        } else {
                            // When the package is missing, only a toast is shown and the item is
                            // still reported as selected.
                            DownloadHelper.utils.showToast(mainActivity, "Instagram Not Found");
                            return true;
                        }
                } else {
                        // Unknown item ids return false, which leaves the current selection
                        // unchanged.
                        return false;
                }

        }
    }

    @Override
    public final void onComplete() {
        switch (this.actionId) {
            default: {
                // Any actionId other than 5 lands here and requires a HomeFragment target;
                // requireActivity throws if the fragment is detached.
                HomeFragment homeFragment = (HomeFragment) this.target;
                int requestCode = HomeFragment.defaultRequestCode;
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), WhatsappActivity.class));
                return;
            }
            case 5: {
                final FacebookActivity facebookActivity = (FacebookActivity) this.target;
                int flag = FacebookActivity.defaultFlag;

                startActivitySafely(facebookActivity, new Intent(facebookActivity, FacebookDownloadActivity.class));
                return;
            }
        }
    }


    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // The message is logged before the null check, so a line is written even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
