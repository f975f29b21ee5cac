/*
 * A continuation that yields null whatever the outcome; a failed task's exception is read but
 * neither rethrown nor passed on.
 */
package app.bootstrap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class IgnoreResultContinuation implements Continuation<Void, Object> {
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            task.getException();
            return null;
        }
        return null;
    }
}
