/*
 * Pairs two untyped objects and reads them back with casts whose types depend on which constructor
 * filled them. onComplete removes a finished TaskCompletionSource from a TaskTracker's
 * pendingSources. onValidatorHtmlLoaded sends a validatorHtmlLoaded message carrying a request id
 * to an HtmlValidator's messageSink. isReady returns zzP from a zzg. Each method works only on an
 * instance whose fields hold the matching types.
 */
package app.tasks;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdComponent;
import ads.AdPayload;
import ads.HtmlValidator;
import ads.TaskTracker;
import ads.ValidatorLoadListener;

public class ListenerHolder implements ValidatorLoadListener, OnCompleteListener {
    public final Object listener;
    public final Object task;

    public ListenerHolder(Object obj, Object obj2) {
        this.listener = obj;
        this.task = obj2;
    }

    public ListenerHolder() {
        // Initial capacity 16, load factor 0.75 and an estimated 10 concurrent writers; the second
        // field gets a ReferenceQueue.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(16, 0.75f, 10);
        this.listener = concurrentHashMap;
        this.task = new ReferenceQueue();
    }

    public  ListenerHolder(String str, AdPayload task) {
        this.listener = str;
        this.task = task;
    }

    public ListenerHolder(AdComponent component, zzg zzgVar) {
        // The order is swapped here: the component goes into task and zzgVar into listener, which
        // is the field isReady casts.
        this.task = component;
        this.listener = zzgVar;
    }

    public final boolean isReady() {
        return ((zzg) this.listener).zzP();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskTracker tracker = (TaskTracker) this.listener;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.task;
        synchronized (tracker.lock) {
            tracker.pendingSources.remove(taskCompletionSource);
        }
    }

    @Override
    public final void onValidatorHtmlLoaded(boolean loaded) {
        HtmlValidator validator = (HtmlValidator) this.listener;
        Map map = (Map) this.task;
        Objects.requireNonNull(validator);
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "validatorHtmlLoaded");
        // A map without an id entry puts a null id into the message.
        hashMap.put("id", (String) map.get("id"));
        validator.messageSink.send(hashMap);
    }
}
