package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ActivityResultContract} to start arbitrary activities
 * using an {@link Intent} that will provide the {@link ActivityResult}
 *
 * @see ActivityResultContract
 */
public final class RawIntentContract extends ActivityResultContract<Intent, ActivityResult> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, @NonNull Intent input) {
        // The given intent is launched exactly as passed, with nothing added.
        return input;
    }

    @NonNull
    @Override
    public final ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        // Keeps the raw result code and data, including cancellations and a null intent; callers
        // decide what they mean.
        return new ActivityResult(resultCode, intent);
    }
}
