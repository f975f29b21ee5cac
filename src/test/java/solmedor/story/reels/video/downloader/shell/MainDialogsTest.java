/*
 * Builds MainActivity through MainStart and drives the dialogs it opens. The notification
 * permission request leads to an explanation dialog and then to the app's notification settings.
 * The star rating prompt records its outcome in the "RatePref" SharedPreferences under ratestring
 * and ratecount. The exit dialog's rating bar sends high ratings to the store listing and low ones
 * to a feedback form. MainStart.reset(false) starts without the notification permission, while
 * after reset(true) no permission request is made.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;

/** Notification permission, star rating prompt, exit dialog: the dialogs MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {
    /**
     * The Android 13 notification permission name, written out as a literal.
     */
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";

    @Before
    public void setUp() {
        MainStart.reset(false);
    }

    @Test
    public void notificationPermissionAskedThenDialogThenAppNotificationSettings() {
        MainActivity main = MainStart.main(null);
        // The first denial only shows the explanation dialog; no settings screen is opened yet.
        answer(main, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(MainStart.next(main));

        // The dialog's okay button asks again; a second denial sends the user to this app's
        // notification settings.
        dialog.findViewById(R.id.iv_okay).performClick();
        answer(main, PackageManager.PERMISSION_DENIED);
        Intent settings = MainStart.next(main);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void notificationGrantedOnAskOrAlreadyGranted_nothingMore() {
        MainActivity main = MainStart.main(null);
        Dialog before = ShadowDialog.getLatestDialog();
        answer(main, PackageManager.PERMISSION_GRANTED);
        // Granting opens no new dialog, so the latest dialog is still the one from before.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(MainStart.next(main));

        MainStart.reset(true);
        MainActivity granted = MainStart.main(null);
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertNull(MainStart.next(granted));
    }

    /** The system's permission prompt: takes MainActivity's pending request and answers it. */
    private static void answer(MainActivity main, int result) {
        // Robolectric records the permission request as a started activity with the
        // REQUEST_PERMISSIONS action. receiveResult then delivers the answer in the same extras
        // the system uses, and the idle lets the activity react.
        Intent ask = MainStart.next(main);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertArrayEquals(new String[]{NOTIFY}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{NOTIFY})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        MainStart.idle();
    }

    @Test
    public void ratePromptRepaintsStarsAndRateOpensStore() {
        MainStart.reset(true);
        MainActivity main = MainStart.main(null);
        // A finished batch download clears the flag (onDownloadsFinished); until then the ad gate stands in.
        main.showRateDialog();
        // With DownloadHelper.enabled still set, nothing is shown and ratestring stays empty.
        assertEquals("", prefs(main).getString("ratestring", ""));
        DownloadHelper.enabled = false;
        main.showRateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "rated" is stored as soon as the dialog shows, before any star is touched.
        assertEquals("rated", prefs(main).getString("ratestring", ""));
        int[] ids = {R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5};
        // Star 3 fills stars 1 to 3 and blanks 4 and 5, which the i < 3 check mirrors.
        dialog.findViewById(R.id.star_3).performClick();
        for (int i = 0; i < 5; i++) {
            ImageView star = dialog.findViewById(ids[i]);
            assertEquals(i < 3 ? R.drawable.star_fill : R.drawable.star_blank, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        dialog.findViewById(R.id.star_5).performClick();
        // Choosing star 5 afterwards repaints star 4 as filled.
        assertEquals(R.drawable.star_fill, shadowOf(((ImageView) dialog.findViewById(R.id.star_4)).getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.btnsubmit).performClick();
        // Submit opens the store listing by market: URI and closes the dialog.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), MainStart.next(main).getData());
        assertFalse(dialog.isShowing());
        main.showRateDialog();
        // Once "rated" is stored, no new dialog opens.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateLaterIsStoredAndAsksAgainAfterThreeMore() {
        MainStart.reset(true);
        MainActivity main = MainStart.main(null);
        DownloadHelper.enabled = false;
        main.showRateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later stores "later" with ratecount 1; the next three calls open nothing and the fourth
        // opens a fresh dialog.
        dialog.findViewById(R.id.btnlater).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("later", prefs(main).getString("ratestring", ""));
        assertEquals(1, prefs(main).getInt("ratecount", 0));
        for (int i = 0; i < 3; i++) {
            main.showRateDialog();
        }
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        main.showRateDialog();
        assertNotEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOpensExitDialog_highRatingOpensStore_exitFinishes() {
        MainStart.reset(true);
        MainActivity main = MainStart.main(null);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ((RatingBar) exit.findViewById(R.id.ratebar)).setRating(5f);
        // A rating of 5 opens the store listing at once, and the exit dialog stays open.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), MainStart.next(main).getData());
        assertTrue(exit.isShowing());
        // Exit finishes the activity.
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void lowRatingOpensFeedback_emptySubmitStays_storeMissingFallsBackToWeb() {
        MainStart.reset(true);
        MainActivity main = MainStart.main(null);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ((RatingBar) exit.findViewById(R.id.ratebar)).setRating(2f);
        // A rating of 2 closes the exit dialog and opens the feedback form instead.
        assertFalse(exit.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // Submitting an empty form keeps it open; with text, it closes and the activity keeps
        // running.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertTrue(feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.et1)).setText("more languages please");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertFalse(feedback.isShowing());
        assertFalse(main.isFinishing());

        // No store app: the listing opens in the browser instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()));
        // Only the http listing resolves, and checkActivities makes unresolved starts fail, so the
        // market: intent fails and the web listing is started instead; 4.5 counts as high.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(main.getApplication()).checkActivities(true);
        main.onBackPressed();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratebar)).setRating(4.5f);
        assertEquals(web.getData(), MainStart.next(main).getData());

        main.onBackPressed();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratebar)).setRating(1f);
        // Exit on the latest dialog still finishes the activity after a rating of 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * The rate prompt's state lives in the private "RatePref" file, not in PrefsManager.
     */
    private static SharedPreferences prefs(MainActivity main) {
        return main.getSharedPreferences("RatePref", Context.MODE_PRIVATE);
    }
}
