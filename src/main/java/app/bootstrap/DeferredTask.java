/*
 * When enabled, call() wraps the stored request in a TaskWorker and queues it, paired with a fresh
 * TaskCompletionSource, as a TaskRunnable on the worker's executor. When disabled it does nothing.
 */
package app.bootstrap;

import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.TaskRunnable;
import tasks.ThreadPool;
import tasks.TaskWorker;
import tasks.TaskSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import requests.Request;

public final class DeferredTask implements Callable<Object> {
    public final boolean enabled;
    public final TaskSource worker;
    public final Request request;

    public DeferredTask(boolean z, TaskSource taskSource, Request request) {
        this.enabled = z;
        this.worker = taskSource;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        if (this.enabled) {
            TaskSource this$0 = this.worker;
            Request request = this.request;
            Executor executor = this$0.executor;
            TaskWorker task = new TaskWorker(this$0, request);
            ExecutorService executorService = ThreadPool.executor;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // execute only queues the work, so call() returns null without waiting for the result.
            executor.execute(new TaskRunnable(task, taskCompletionSource));
            taskCompletionSource.getTask();
            return null;
        }
        return null;
    }
}
