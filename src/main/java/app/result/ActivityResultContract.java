package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract definition used between starting an {@link Intent} for a result and processing the
 * result of the operation.
 *
 * <p>A contract specifies the {@link Intent} that is required to start an activity and how
 * to parse the result of that activity.
 *
 * @param <I> The type of the input required to execute this contract
 * @param <O> The type of the result returned from this contract
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Create an {@link Intent} for the given input.
     *
     * @param context Context to be used to create the intent.
     * @param input The input required for the execution of the contract.
     */
    @NonNull
    public abstract Intent createIntent(@NonNull Context context, @NonNull I input);

    /**
     * Convert the result code and intent returned by the started activity to an output.
     *
     * @param resultCode the result code of the started activity.
     * @param intent the intent returned by the started activity.
     *               Note that this may be {@code null}.
     *
     * @return output of the result.
     */
    public abstract O parseResult(int resultCode, @Nullable Intent intent);

    /**
     * A result returned by
     * {@link ActivityResultContract#getSynchronousResult(Context, Object)} where no activity
     * needs to be launched.
     *
     * @param <T> The type of the output of the result
     */
    public static final class SynchronousResult<T> {
        /**
         * No null check is made on the value, so it is handed back exactly as it was given.
         */
        public final T mValue;

        /**
         * Wraps the result of
         * {@link ActivityResultContract#getSynchronousResult(Context, Object)}.
         *
         * @param value the result value
         */
        public SynchronousResult(T value) {
            mValue = value;
        }
    }

    /**
     * Provide a synchronous result for a given input.
     *
     * @param context Context to be used to create the intent if needed.
     * @param input The input required for the execution of the contract.
     *
     * @return a synchronous result for a given input or {@code null}
     * if a result needs to be dispatched by starting an intent.
     */
    @Nullable
    public SynchronousResult<O> getSynchronousResult(@NonNull Context context,
                                                     @SuppressWarnings("UnusedParameters") @NonNull I input) {
        // The default always returns null, so every input goes through createIntent and
        // parseResult. Subclasses override this to answer without launching any activity.
        return null;
    }
}
