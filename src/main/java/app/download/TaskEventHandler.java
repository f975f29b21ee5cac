package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.model.Album;

/**
 * Delivers task state changes to the registered callback on the main thread.
 */
public final class TaskEventHandler extends Handler {

    public TaskEventHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // States outside 1 to 7 are ignored, and every branch does nothing when no owner is
        // attached. The state is the one the task had when the message was sent (arg1).
        super.handleMessage(msg);
        Album task = (Album) msg.obj;
        switch (msg.arg1) {
            case 1:
                if (task.owner != null) task.owner.onStart();
                break;
            case 2:
                // fileSize holds the bytes summed so far and duration the expected total, as
                // ProgressReporter fills them.
                if (task.owner != null) task.owner.onProgress(task.fileSize, task.duration);
                break;
            case 3:
                if (task.owner != null) task.owner.onResume();
                break;
            case 4:
                if (task.owner != null) task.owner.onPause();
                break;
            case 5:
                if (task.owner != null) task.owner.onComplete();
                break;
            case 6:
                if (task.owner != null) task.owner.onError(task.meta);
                break;
            case 7:
                if (task.owner != null) task.owner.onCancel();
                break;
        }
    }
}
