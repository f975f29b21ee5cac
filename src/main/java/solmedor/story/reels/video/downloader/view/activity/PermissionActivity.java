/*
 * Shows the permission screen. onCreate reads the saved language into the language field, chooses
 * the permission set for the running Android version into the static requiredPermissions list, and
 * attaches a click listener to the allow text. The settings launcher is registered in the
 * constructor so it exists before the activity starts. PermissionResultListener later reads
 * language to decide which screen comes next.
 */
package solmedor.story.reels.video.downloader.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AllowBaseBinding;

import app.bootstrap.ActionCallback;

import app.result.RawIntentContract;

import solmedor.story.reels.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.listeners.PermissionClickListener;

import app.downloads.PrefsManager;

public final class PermissionActivity extends AppCompatActivity {
    /**
     * Static and shared by every instance. requiredPermissions stays empty until onCreate points
     * it at one of the other two lists; it refers to that list directly rather than copying it.
     */
    public static ArrayList<String> mediaPermissions;
    public static ArrayList<String> storagePermissions;
    public static ArrayList<String> requiredPermissions;
    /**
     * Registered during construction because result launchers cannot be registered once the
     * activity has started.
     */
    public ActivityResultLauncher<Intent> settingsLauncher;
    public AllowBaseBinding binding;
    /**
     * Defaults to an empty string. Once permissions are granted, an empty value sends the user to
     * LanguageActivity instead of MainActivity.
     */
    public String language;
    static {
        PermissionActivity.mediaPermissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        PermissionActivity.storagePermissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        PermissionActivity.requiredPermissions = new ArrayList<String>();
    }

    public PermissionActivity() {
        this.language = "";
        final ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new RawIntentContract(), new ActionCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026       }\n\n        }\n    }");
        this.settingsLauncher = registerForActivityResult;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        // 8208 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) plus SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        // (16), the same dark-icon flags MainActivity sets.
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this,R.layout.activity_permission)");
        binding = (AllowBaseBinding) contentView;



        String string = PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(string, "getInstance(this).getStr\u2026Utils.KEY_PREFS_LANGUAGE)");
        this.language = string;

        // Android 13 and later use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older versions use the
        // read and write external storage pair.
        requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions;

        AllowBaseBinding allowBinding = binding;
        // Same late-init guard as MainActivity.getBinding.
        if (allowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        allowBinding.allowText.setOnClickListener(new PermissionClickListener(this, 1));
    }
}
