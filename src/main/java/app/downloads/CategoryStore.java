package app.downloads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import solmedor.story.reels.video.downloader.R;

/**
 * Helper of the caption and hashtag screens: caption category paths, the Instagram request of the
 * hashtag search, count and caption text for display, and copying to the clipboard.
 */
public final class CategoryStore {
    public final Context context;

    public CategoryStore(Context context) {
        this.context = context;
    }

    /** The server path of a caption category: its name in R.array.caption_categories, lower case. */
    public final String getCategoryPath(int id) {
        String name = context.getResources().getStringArray(R.array.caption_categories)[id];
        return name.toLowerCase(Locale.ROOT).replace(' ', '_');
    }

    /** GET on Instagram's private API with the logged-in user's cookie, as the other screens send it. */
    public final ResponseBody fetch(String url) throws IOException {
        PrefsManager prefs = PrefsManager.getInstance(context);
        Request request = new Request.Builder().url(url)
                .header("User-Agent", "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420")
                .header("Cookie", "ds_user_id=" + prefs.getString("user_id") + ";sessionid=" + prefs.getString("session_id"))
                .build();
        return new OkHttpClient().newCall(request).execute().body();
    }

    /** 1234 gives "1.2K", 5600000 gives "5.6M"; below a thousand the number itself. */
    public final String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        int unit = (int) (Math.log10(count) / 3);
        return new DecimalFormat("#0.0").format(count / Math.pow(1000, unit)) + " KMBT".charAt(unit);
    }

    public final CharSequence format(String caption) {
        return caption.trim();
    }

    public final String getCaptionText(String item) {
        return item.trim();
    }

    public final String prepare(String caption) {
        return caption.trim();
    }

    public final void handle(String caption) {
        copyText(caption);
    }

    /** Copies the joined hashtags. */
    public final void add(String tags) {
        copyText(tags);
    }

    public final void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text.trim()));
        Toast.makeText(context, context.getString(R.string.copiedsuccess), Toast.LENGTH_SHORT).show();
    }
}
