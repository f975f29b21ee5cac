/*
 * Builds an image load request from a URI and binds it to an ImageView. into() first checks there
 * is something to load, then turns the shared builder into a Request with a fresh id and start
 * time. It either paints a bitmap found in the memory cache at once, or shows a placeholder and
 * hands an ImageViewAction to the Picasso instance. into() calls Utils.checkMain before touching
 * the view, and it may write back into the builder's priority.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCreator {
    /**
     * Shared by all creators, so every request made by into() gets a distinct id; getAndIncrement
     * does the read and the increment as one atomic step.
     */
    public static final AtomicInteger requestIdCounter = new AtomicInteger();
    public final Picasso picasso;
    public final Request.Builder data;

    public RequestCreator(Picasso picasso, Uri uri) {
        this.data = new Request.Builder(uri, picasso.defaultBitmapConfig);
        this.picasso = picasso;
    }

    public final void into(ImageView imageView, Callback callback) {
        // Time is read before any check, so the start time stored on the request covers the whole
        // of into().
        long nanoTime = System.nanoTime();
        Utils.checkMain();
        boolean hasImage = true;
        // A request has an image only if it has a URI or a non-zero resource id; when both are
        // missing, hasImage becomes false.
        if (this.data.uri == null) {
            if (this.data.resourceId == 0) {
                hasImage = false;
            }
        }
        // Nothing to load: cancel any pending request and reset the view
        if (!hasImage) {
            picasso.cancelRequest(imageView);
            PicassoDrawable.setPlaceholder(imageView);
            return;
        }
        // The id is taken only once the request is known to have an image, so cleared views use up
        // no ids.
        int requestId = requestIdCounter.getAndIncrement();
        Request.Builder request = this.data;
        // A priority of 0 counts as unset and is replaced by 2; this writes into the shared
        // builder, so later calls also see 2.
        if (request.priority == 0) {
            request.priority = 2;
        }
        // Only the URI, resource id, target size, config and priority are carried from the builder
        // into the Request.
        Request request2 = new Request(request.uri, request.resourceId, request.targetWidth, request.targetHeight, request.config, request.priority);
        request2.id = requestId;
        request2.startTimeNanos = nanoTime;
        if (picasso.loggingEnabled) {
            String key = request2.logId();
            Utils.log("Main", "created", key, String.valueOf(request2));
        }
        // The same key is used for the memory-cache lookup and is handed to the action, so a
        // finished load can be found under it.
        String requestKey = Utils.createKey(request2);
        // The policy passed is 0, so whether the cache is read depends only on how MemoryPolicy
        // treats 0.
        if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
            Bitmap bitmap = picasso.getCachedBitmap(requestKey);
            if (bitmap != null) {
                // Any earlier load still pending for this view is cancelled, so it cannot later
                // replace the cached bitmap shown here.
                picasso.cancelRequest(imageView);
                Context context = picasso.context;
                Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.MEMORY;
                PicassoDrawable.setBitmap(imageView, context, bitmap, loadedFrom, false, picasso.indicatorsEnabled);
                if (picasso.loggingEnabled) {
                    String key2 = request2.logId();
                    String loadedFromName = String.valueOf(loadedFrom);
                    Utils.log("Main", "completed", key2, "from " + loadedFromName);
                }
                // On a cache hit the callback is called here; on a miss it goes into the action
                // instead.
                if (callback != null) {
                    callback.onSuccess();
                    return;
                }
                return;
            }
        }
        // The placeholder stays visible until the submitted action delivers a result.
        PicassoDrawable.setPlaceholder(imageView);
        ImageViewAction imageViewAction = new ImageViewAction(picasso, imageView, request2, requestKey, callback);
        picasso.submit(imageViewAction);
    }
}
