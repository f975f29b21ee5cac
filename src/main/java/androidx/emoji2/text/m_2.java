package androidx.emoji2.text;

import android.app.Activity;
import android.widget.Toast;

/**
 * Kind 1: the HD picture request is still running, "please wait". Kind 2: the post was downloaded
 * before.
 */
public final class m_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public m_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, kind == 2 ? "Already downloaded" : activity.getString(solmedor.story.reels.video.downloader.R.string.pleasewait), Toast.LENGTH_SHORT).show();
    }
}
