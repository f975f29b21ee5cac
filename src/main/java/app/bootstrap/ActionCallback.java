/*
 * Carries three kinds of async results back to the objects that started them. When the user comes
 * back from a settings screen, PermissionActivity re-checks its media permissions and then either
 * asks for them again or moves on to MainActivity or LanguageActivity. When an ad finishes,
 * HomeFragment opens SmartBioActivity. As a Task continuation, it copies a task's outcome into a
 * TaskCompletionSource. All of these paths read the single target given at construction, and the
 * permission path launches its screens through safeStartActivity.
 */
package app.bootstrap;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.LanguageActivity;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.PermissionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity;

import app.download2.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One callback type serves three interfaces, and each method casts target to its own type (an
 * activity, a fragment or a TaskCompletionSource), so an instance must only be registered for the
 * role that matches its target.
 */
public final class ActionCallback implements Continuation, ActivityResultCallback, AdHelper.AdCallback {
    /**
     * The runtime type must match the callback that will fire: PermissionActivity, HomeFragment or
     * TaskCompletionSource. A mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public ActionCallback(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PermissionActivity this$0 = (PermissionActivity) this.target;
        ArrayList<String> arrayList = PermissionActivity.mediaPermissions;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityResult result = (ActivityResult) obj;
        // Any return re-checks the permissions: the app settings page always answers
        // RESULT_CANCELED, whatever the user granted there.
        if (result != null) {
            // From API 33 on, media access is split into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO,
            // so those two are checked here instead of the storage pair.
            if (Build.VERSION.SDK_INT >= 33) {
                int checkSelfPermission = this$0.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
                int checkSelfPermission2 = this$0.checkSelfPermission("android.permission.READ_MEDIA_VIDEO");
                ArrayList<String> arrayList2 = new ArrayList<>();
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held,
                // so any nonzero value marks it as missing.
                if (checkSelfPermission != 0) {
                    arrayList2.add("android.permission.READ_MEDIA_IMAGES");
                }
                if (checkSelfPermission2 != 0) {
                    arrayList2.add("android.permission.READ_MEDIA_VIDEO");
                }
                if (!arrayList2.isEmpty()) {
                    // Both permissions are requested even when only one is missing. The answer
                    // arrives in the activity's permission-result callback with request code 0.
                    ActivityCompat.requestPermissions(this$0, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 0);
                    return;
                }
                Intent intent = new Intent(this$0, MainActivity.class);
                // An empty language string swaps the target from MainActivity to LanguageActivity
                // and adds the extra "from" = "splash".
                if (Intrinsics.areEqual(this$0.language, "")) {
                    intent = new Intent(this$0, LanguageActivity.class);
                    intent.putExtra("from", "splash");
                }
                safeStartActivity(this$0, intent);
                return;
            }
            // API 23 to 32 check the legacy write/read storage pair the same way. Below API 23
            // neither branch runs, so the callback does nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission3 = this$0.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                int checkSelfPermission4 = this$0.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
                ArrayList<String> arrayList3 = new ArrayList<>();
                if (checkSelfPermission3 != 0) {
                    arrayList3.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (checkSelfPermission4 != 0) {
                    arrayList3.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (!arrayList3.isEmpty()) {
                    ActivityCompat.requestPermissions(this$0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
                    return;
                }
                Intent intent2 = new Intent(this$0, MainActivity.class);
                if (Intrinsics.areEqual(this$0.language, "")) {
                    intent2 = new Intent(this$0, LanguageActivity.class);
                    intent2.putExtra("from", "splash");
                }
                safeStartActivity(this$0, intent2);
            }
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so an ignored call is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // ad_utils.AdHelper.AdCallback
    public final void onComplete() {
        HomeFragment this$0 = (HomeFragment) this.target;
        int i = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The fragment's activity field is used as the Intent context.
        this$0.startActivity(new Intent(this$0.activity, SmartBioActivity.class));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // trySetResult returns false instead of throwing if the source is already complete, so a
        // later duplicate outcome is simply dropped.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A canceled task is not successful but has a null exception, so requireNonNull throws
        // here and this call leaves the source uncompleted.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        // The continuation's own result is null; the outcome reaches callers only through the
        // source's task.
        return null;
    }
}
