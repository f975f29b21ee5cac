/*
 * Creates one Volley RequestQueue on first use and hands the same manager to every later caller.
 * add and addToRequestQueue both pass the request unchanged to that single queue.
 */
package app.instagram.feed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue of the process, made from the application context.
 */
public final class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue queue;

    private RequestQueueManager(Context context) {
        // The queue is built from the application context, so it does not hold on to an Activity
        // that the first caller may pass in.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized stops two threads that call first at the same time from making two queues. The
     * context given on later calls is ignored.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return queue.add(request);
    }
}
