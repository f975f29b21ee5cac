/*
 * Checks the text-styling screen of FontsActivity, whose pager pages are fetched by the fragment
 * tags "f0" and "f1". Typing into a page's edit text refills that page's adapter with one styled
 * string per style. A row's copy button puts that string on the clipboard and shows a toast. The
 * second tab button moves the pager to page 1, where the typed text is wrapped in decoration
 * instead of restyled.
 */
package solmedor.story.reels.video.downloader.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.download2.FirstTabFragment;
import app.download2.SecondTabFragment;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    @Test
    public void typedTextIsStyledAndCopied() {
        FontsActivity activity = Robolectric.buildActivity(FontsActivity.class).setup().get();
        // Idling lets the pager attach its fragments; without it the tag lookup could return null.
        shadowOf(Looper.getMainLooper()).idle();
        FirstTabFragment fonts = (FirstTabFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The items are read right after setText with no idle, so the page must rebuild its list
        // synchronously when the text changes.
        fonts.binding.editText.setText("Hi 7");
        // Bold letters and digits, then italic.
        assertEquals("\uD835\uDC07\uD835\uDC22 \uD835\uDFD5", fonts.adapter.items.get(0));
        assertEquals("\uD835\uDC3B\uD835\uDC56 7", fonts.adapter.items.get(1));

        ToolsTestSupport.row(fonts.binding.recyclerView, 1).findViewById(R.id.font_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 holds the italic form, and the clipboard must hold exactly the string the adapter
        // shows for it.
        assertEquals(fonts.adapter.items.get(1), ToolsTestSupport.clipboardText(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Copied to clipboard! Your copied text is "));

        activity.getBinding().secondTabButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        SecondTabFragment decoration = (SecondTabFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        decoration.binding.editText.setText("Hi");
        assertEquals("\u2605\u5F61 Hi \u5F61\u2605", decoration.adapter.items.get(0));

        // A combining mark follows a whole emoji, never splits its surrogate pair.
        fonts.binding.editText.setText("\uD83D\uDE00");
        // The index counts from the end of the list: the fifth style from the end is the one that
        // appends a combining mark after each character.
        assertEquals("\uD83D\uDE00\u0336", fonts.adapter.items.get(fonts.adapter.items.size() - 5));
    }
}
