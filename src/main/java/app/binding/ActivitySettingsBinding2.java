/*
 * Builds the settings screen binding. The public constructor passes the root, 15 slots and
 * viewIndexById to the base class. The private one hands the views to ActivitySettingsBinding,
 * clears the root's plain tag, tags the root with this binding and sets dirtyFlags to 1 before
 * calling l(). setUsername writes into usernameText without touching dirtyFlags; f() and h() clear
 * and test the flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import solmedor.story.reels.video.downloader.R;

public final class ActivitySettingsBinding2 extends ActivitySettingsBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.back_settings, 1);
        viewIndexById.put(R.id.language_option, 2);
        viewIndexById.put(R.id.facebook_option, 3);
        viewIndexById.put(R.id.facebook_login_text, 4);
        viewIndexById.put(R.id.instagram_option, 5);
        viewIndexById.put(R.id.instagram_login_text, 6);
        viewIndexById.put(R.id.user_layout, 7);
        viewIndexById.put(R.id.username_text, 8);
        viewIndexById.put(R.id.rate_option, 9);
        viewIndexById.put(R.id.share_option, 10);
        viewIndexById.put(R.id.update_option, 11);
        viewIndexById.put(R.id.privacy_option, 12);
        viewIndexById.put(R.id.more_apps_option, 13);
        viewIndexById.put(R.id.version_text, 14);
    }

    public ActivitySettingsBinding2(View root) {
        // 15 is one more than the highest slot, which is 14 (version_text).
        this(root, ViewDataBinding.k(null, root, 15, viewIndexById));
    }

    private ActivitySettingsBinding2(View root, Object[] values) {
        // Views go in the parent's parameter order, not slot order. Slot 5 (instagram_option)
        // fills viewOption, slot 14 (version_text) fills versionText, slot 6 fills instaLoginText,
        // and slot 4 (facebook_login_text) comes last for fbLoginText.
        super(root, (ImageView) values[1], (LinearLayout) values[2], (LinearLayout) values[3], (LinearLayout) values[5],
                (LinearLayout) values[9], (LinearLayout) values[10], (LinearLayout) values[11], (LinearLayout) values[12],
                (LinearLayout) values[13], (TextView) values[14], (TextView) values[6], (LinearLayout) values[7],
                (TextView) values[8], (TextView) values[4]);
        ((ConstraintLayout) values[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        l();
    }

    /**
     * Stores the variable and shows it in usernameText at once.
     */
    @Override
    public final void setUsername(String username) {
        this.username = username;
        // This changes a TextView at once, so it must be called on the UI thread.
        usernameText.setText(username);
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
}
