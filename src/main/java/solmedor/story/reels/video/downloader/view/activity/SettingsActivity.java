/*
 * Settings screen that inflates its layout through data binding, gives each option row its own
 * click listener object, and refreshes the account rows each time it resumes. onCreate must assign
 * the binding before any getBinding call, because getBinding throws while the binding is unset.
 * Stored preferences are read again on every resume, so the labels follow the saved login state.
 */
package solmedor.story.reels.video.downloader.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivitySettingsBinding;

import solmedor.story.reels.video.downloader.R;

import app.downloads.PrefsManager;

import app.listeners.UpdateClickListener;
import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.ViewClickListener;
import app.listeners.MainClickListener;
import app.listeners.PasteClickListener;
import app.listeners.DownloadClickListener;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * Null until onCreate assigns it, so read it through getBinding.
     */
    public ActivitySettingsBinding binding;
    public static final int NONE = 0;
    /**
     * Last user id read in onResume; empty before the first resume and when no id is stored.
     */
    public String userId = "";


    /**
     * Returns the binding, or throws Kotlin's uninitialized-property exception if called before
     * onCreate sets it; the throw null after that call is never reached.
     */
    public final ActivitySettingsBinding getBinding() {
        ActivitySettingsBinding activitySettingsBinding = this.binding;
        if (activitySettingsBinding != null) {
            return activitySettingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        // Light status bar and light navigation bar icons
        getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        // The null check throws if no binding comes back, so the cast below only ever sees a
        // non-null value.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.layout.activity_settings)");
        this.binding = (ActivitySettingsBinding) dataBinding;


        getBinding().downloadOption.setOnClickListener(new DownloadClickListener(this, 0));
        getBinding().pasteOption.setOnClickListener(new PasteClickListener(this, 0));
        getBinding().mainOption.setOnClickListener(new MainClickListener(this, 0));


        getBinding().viewOption.setOnClickListener(new ViewClickListener(this, 1));

        getBinding().versionText.setText( "1.6");


        getBinding().multiOption.setOnClickListener(new MultiClickListener(this, 1));

        // This ActionClickListener comes from app.listeners2 and is a different class from the
        // app.listeners one used for actionOption.
        getBinding().handlerActionOption.setOnClickListener(new app.listeners2.ActionClickListener(this, 2));


        getBinding().updateOption.setOnClickListener(new UpdateClickListener(this, 1));

        getBinding().actionOption.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().handlerViewOption.setOnClickListener(new app.listeners2.ViewClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A non-empty id counts as logged in; any login or logout made while the screen was paused
        // shows once it returns.
        String id = PrefsManager.getInstance(this).getString("user_id");
        Intrinsics.checkNotNullExpressionValue(id, "getInstance(this).getString(SharePrefs.USERID)");
        this.userId = id;
        if (id.length() > 0) {
            getBinding().instaLoginText.setText(getResources().getString(R.string.logouttoinsta));
            getBinding().setUsername(PrefsManager.getInstance(this).getString("Username"));
            // The user row is shown only in this branch; the other branch uses GONE, so the row
            // takes no space.
            getBinding().instaUserLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().instaLoginText.setText(getResources().getString(R.string.logintoinsta));
            getBinding().instaUserLayout.setVisibility(View.GONE);
        }
        Boolean isFbLogin = PrefsManager.getInstance(this).isFbLogin();
        // The Facebook flag is stored apart from the user id, so the two labels switch
        // independently, and a null flag fails this check.
        Intrinsics.checkNotNullExpressionValue(isFbLogin, "getInstance(this).getBoolean(SharePrefs.ISFBLOGIN)");
        if (isFbLogin.booleanValue()) {
            getBinding().fbLoginText.setText(R.string.logout_facebook);
        } else {
            getBinding().fbLoginText.setText(R.string.login_facebook);
        }
    }
}
