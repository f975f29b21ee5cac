/*
 * Adapts an IntentSenderRequest to the activity result API: createIntent wraps the request in a
 * fixed-action intent, and parseResult passes the returned code and data through untouched.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ActivityResultContract} to get an {@link ActivityResult} from an
 * {@link IntentSenderRequest}.
 *
 * @see ActivityResultContract
 */
public final class IntentSenderContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull IntentSenderRequest input) {
        // The whole request travels as one extra, so whatever handles this intent must read the
        // same action and key strings.
        return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
    }

    @Override
    @NonNull
    public final ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        // No result-code check is made: a cancelled launch still yields an ActivityResult, with
        // null data if none came back.
        return new ActivityResult(resultCode, intent);
    }
}
