/*
 * Serves as two callbacks for HomeFragment. As an activity-result callback, it accepts a picked
 * folder URI only when the URI text contains .Statuses. In that case it keeps read and write
 * access to the URI and saves the result through PrefsManager; any other picked URI gets a short
 * toast. As an AdHelper callback, onComplete opens HashtagActivity.
 */
package app.download2;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ad_utils.AdHelper;

import app.downloads.PrefsManager;

import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppFolderPickerListener implements ActivityResultCallback<ActivityResult>, AdHelper.AdCallback {

    public final HomeFragment fragment;

    public WhatsAppFolderPickerListener(HomeFragment  homeFragment) {
        this. fragment =  homeFragment;
    }

    @Override
    public final void onComplete() {
        HomeFragment fragment2 = this.fragment;
        int i = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        HomeFragment fragment = fragment2;
        fragment.startActivity(new Intent(fragment.requireActivity(), HashtagActivity.class));
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a result whose code is RESULT_OK (-1) is handled; any other result is ignored
        // without a message.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            Intrinsics.checkNotNull(intent);
            Uri data = intent.getData();
            // A null URI becomes the text "null" through String.valueOf; that lacks .Statuses, so
            // it leads to the toast rather than a crash.
            if (String.valueOf(data).contains(".Statuses")) {
                ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                Intrinsics.checkNotNull(data);
                // Flag 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                // FLAG_GRANT_WRITE_URI_PERMISSION (2), so both grants for this URI persist across
                // restarts.
                contentResolver.takePersistableUriPermission(data, 3);
                // The string saved under whatsapppat is String.valueOf of the result Intent as a
                // whole.
                PrefsManager.getInstance(fragment.requireActivity()).putString(
                        "whatsapppat", String.valueOf(result.getData()));
                return;
            }
            Toast.makeText(fragment.requireActivity(), "select valid path", Toast.LENGTH_SHORT).show();
        }
    }
}
