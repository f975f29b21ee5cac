/*
 * Builds a highlight cover in HighlightActivity, opened from the home button. Its three catalogue
 * loads are expected to end without filling backgroundItems. showpanel with the ai view starts a
 * gallery pick, and both a real picked image and a URI with no MediaStore row must be handled.
 * Typing text and pressing the option button adds a TextSticker; acefontText changes its typeface,
 * and a touch on the colour seek bar changes its colour. showpanel with save_highlight writes one
 * 480x480 JPEG into DownloadHelper.highlightLogoDirectory.
 */
package solmedor.story.reels.video.downloader.tools2;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.downloads.DownloadHelper;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Catalogues fail (hidden URL) without a crash; gallery background, text with font and colour, saved as a circle. */
@RunWith(RobolectricTestRunner.class)
public class HighlightTest {
    @Test
    public void textStickerFontColourAndSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage is marked mounted before the activity starts, because the save at the
        // end expects to write into a storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent open = ToolImages.tap(ToolImages.home(), R.id.highlight_btn);
        assertEquals(HighlightActivity.class.getName(), open.getComponent().getClassName());
        HighlightActivity activity = Robolectric.buildActivity(HighlightActivity.class, open).setup().get();
        // The three catalogue loads end in their failure path: no rows, no crash.
        Thread.sleep(300);
        // The predicate never holds, so the wait never ends early; it only gives queued callbacks
        // from the failed loads a chance to run.
        ToolImages.idleUntil(() -> false);
        assertEquals(null, activity.binding.backgroundItems.getAdapter());

        // Gallery background: the pick goes out as request 1, the picked photo comes back.
        activity.showpanel(activity.findViewById(R.id.ai));
        // The pick is read with no idle, so showpanel must start it synchronously.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ToolImages.gallery("bg.png", 40, 40)));
        // A picked row the gallery no longer has (empty cursor) is no crash.
        activity.showpanel(activity.findViewById(R.id.ai));
        pick = shadowOf(activity).getNextStartedActivityForResult();
        // 999999 is an ID with no matching image, so the lookup for this URI finds no row.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999999)));

        // Text: a white bold sticker, then a font and a colour on it.
        activity.binding.textInput.setText("Travel");
        activity.binding.optionButton.performClick();
        // The option button turns the typed text into a sticker and makes it the current sticker.
        TextSticker sticker = (TextSticker) activity.binding.textStickerView.getCurrentSticker();
        assertEquals("Travel", sticker.getText());
        android.graphics.Typeface before = sticker.paint.getTypeface();
        // A null view is passed, and only the change of typeface is checked.
        activity.acefontText(null);
        assertNotEquals(before, sticker.paint.getTypeface());
        // Layout gives the seek bar a width, which the touch position below depends on.
        ToolImages.layout(activity.binding.getRoot());
        long now = SystemClock.uptimeMillis();
        // The touch lands at 1.5/7 of the bar's width, for example 105 px on a 490 px bar. Any
        // colour other than opaque white shows the sticker took the pick.
        activity.binding.colorSeekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, activity.binding.colorSeekBar.getWidth() / 7f * 1.5f, 5, 0));
        assertNotEquals(0xFFFFFFFF, sticker.paint.getColor());

        activity.showpanel(activity.findViewById(R.id.save_highlight));
        // The directory may not exist before the save, so a non-null list() marks that writing has
        // started.
        ToolImages.idleUntil(() -> new File(DownloadHelper.highlightLogoDirectory).list() != null);
        File[] saved = new File(DownloadHelper.highlightLogoDirectory).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap circle = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(circle);
        // The saved image is 480 by 480 pixels even though the picked background was only 40 by
        // 40.
        assertEquals(480, circle.getWidth());
        assertEquals(480, circle.getHeight());
    }
}
