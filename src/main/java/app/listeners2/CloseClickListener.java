package app.listeners2;

import android.app.Activity;
import android.view.View;

/**
 * The close button of a full-screen viewer: the screen is closed.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CloseClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
