/*
 * Starts LanguageActivity as if coming from the splash screen and checks its 14 language rows. A
 * click sets selectedLanguageCode from languageCodes at the same index and leaves only that row's
 * text white. Done stores the code under key_prefs_lang, starts MainActivity and finishes; a
 * MainActivity built from that intent shows Japanese text. Back stores the choice and finishes
 * without starting anything.
 */
package solmedor.story.reels.video.downloader.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.downloads.PrefsManager;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;

/** The language screen: 14 rows, one highlighted at a time; Done saves and opens Main, which shows that language; Back saves and closes. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private LanguageActivity screen;

    @Before
    public void setUp() {
        ShellHost.reset();
        ShellHost.grantMedia();
        Intent intent = new Intent(ShellHost.app(), LanguageActivity.class).putExtra("from", "splash");
        // "from"="splash" is what makes Done open MainActivity, the path the second test checks.
        screen = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    /**
     * Counts rows whose primary text is white; every click must leave exactly one.
     */
    private int highlighted() {
        int count = 0;
        for (int i = 0; i < screen.primaryTexts.size(); i++) {
            if (screen.primaryTexts.get(i).getCurrentTextColor() == Color.WHITE) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void everyRowSelectsItsLanguageAlone() {
        // After the reset, English is preselected.
        assertEquals("en", screen.selectedLanguageCode);
        for (int i = 0; i < 14; i++) {
            screen.languageLayouts.get(i).performClick();
            assertEquals(screen.languageCodes.get(i), screen.selectedLanguageCode);
            assertEquals(Color.WHITE, screen.primaryTexts.get(i).getCurrentTextColor());
            assertEquals(1, highlighted());
        }
    }

    @Test
    public void doneSavesAndOpensMainWhichShowsTheLanguage() {
        screen.getBinding().japaneseLayout.performClick();
        screen.getBinding().doneLanguageImage.performClick();
        assertEquals("ja", PrefsManager.getInstance(screen).getString("key_prefs_lang"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Built from the captured intent after "ja" was saved, so the new activity starts in
        // Japanese.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Pending main-looper work, such as fragment setup, runs before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("動画ダウンローダー", ((TextView) main.findViewById(R.id.text_video_downloaders)).getText().toString());
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        assertEquals("ダウンロード", nav.getMenu().findItem(R.id.nav_download).getTitle().toString());
    }

    @Test
    public void backSavesAndCloses() {
        screen.getBinding().turkishLayout.performClick();
        screen.onBackPressed();
        assertEquals("tr", PrefsManager.getInstance(screen).getString("key_prefs_lang"));
        assertTrue(screen.isFinishing());
        // Back starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
