package solmedor.story.reels.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;
import solmedor.story.reels.video.downloader.view.activity.Splash;

/**
 * The start: builds Splash, follows each screen it opens and prints which screen shows and its
 * main views. The host's part is done as a user would: "Allow" and granting on the permission
 * screen, "Done" on the language screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        for (int step = 0; step < 6; step++) {
            print(screen);
            if (screen instanceof PermissionActivity) {
                ((PermissionActivity) screen).binding.allowText.performClick();
                DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, next(screen)).setup().get();
                shadowOf(screen.getApplication()).grantPermissions(MEDIA);
                dialog.onRequestPermissionsResult(shadowOf(dialog).getLastRequestedPermission().requestCode, MEDIA,
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            } else if (screen instanceof LanguageActivity) {
                ((LanguageActivity) screen).getBinding().doneLanguageImage.performClick();
            }
            Intent intent = next(screen);
            if (intent == null || intent.getComponent() == null) {
                return;
            }
            System.out.println("  -> opens " + intent.getComponent().getShortClassName());
            screen = (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        }
    }

    /** Runs the main looper, waiting for work other threads post (the config request), until a screen is started. */
    private static Intent next(Activity screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(screen.getApplication()).getNextStartedActivity();
            }
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printViews(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    /** The visible views that have an id, with their text if any. */
    private static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String next = indent;
        // Only ids from resources: views such as ViewPager2 give their inner views generated ids.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 && view.getId() != android.R.id.content) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + text);
            next = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), next);
            }
        }
    }
}
