/*
 * Base for loaders that turn a Request into a Result, plus static helpers for decoding with
 * BitmapFactory. Subclasses say which requests they accept and load them; by default they get a
 * retry count of 0 and shouldRetry answers false. createBitmapOptions prepares Options, which can
 * be bounds-only. After BitmapFactory fills outWidth and outHeight, calculateInSampleSizeForBounds
 * picks a sample size. It then turns bounds-only mode off, so the next decode with the same
 * Options yields pixels.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import okio.Source;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

public abstract class RequestHandler {

    /**
     * Carries either an already decoded bitmap or a raw source for the caller to decode, never
     * both.
     */
    public static final class Result {
        public final Picasso.LoadedFrom loadedFrom;
        public final Bitmap bitmap;
        public final Source source;
        public final int exifRotation;

        /**
         * The value passed as exifOrientation is stored in exifRotation unchanged.
         */
        public Result(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int exifOrientation) {
            // Exactly one of bitmap and source must be set
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = loadedFrom;
            this.exifRotation = exifOrientation;
        }

        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            // This form sets no bitmap and a rotation of 0, and requireNonNull rejects a null
            // source before the check in the main constructor runs.
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }
    }

    public abstract boolean canHandleRequest(Request data);

    public abstract Result load(Request request, int policy) throws IOException;

    public int getRetryCount() {
        return 0;
    }

    public boolean shouldRetry(NetworkInfo info) {
        return false;
    }

    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, Request request) {
        double dFloor;
        // The sample size stays 1 when the image already fits within both requested dimensions.
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // A requested height of 0 means sizing by width alone: an image 1000 wide asked for
            // 300 gives floor(3.33) = 3.
            if (reqHeight == 0) {
                dFloor = Math.floor((float) width / (float) reqWidth);
                sampleSize = (int) dFloor;
            } else if (reqWidth == 0) {
                dFloor = Math.floor((float) height / (float) reqHeight);
                sampleSize = (int) dFloor;
            } else {
                // With both sizes given, centerInside takes the larger ratio and otherwise the
                // smaller one; for 1000x800 into 300x300 the ratios are 3 and 2, so the result is
                // 3 or 2.
                int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
                int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
                if (request.centerInside) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }

        options.inSampleSize = sampleSize;
        // Cleared here so a bounds-only pass set up by createBitmapOptions is followed by a real
        // decode.
        options.inJustDecodeBounds = false;
    }

    public static void calculateInSampleSizeForBounds(int reqWidth, int reqHeight, BitmapFactory.Options options, Request request) {
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    public static BitmapFactory.Options createBitmapOptions(Request data) {
        // When data.hasSize() is true, the options start in bounds-only mode, so the first decode
        // reads only dimensions for the sample-size step.
        boolean justBounds = data.hasSize();
        boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        // Returns null when there is no size, no config and no purgeable flag, so callers must
        // accept null Options.
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inPurgeable = data.purgeable;
            options.inInputShareable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }
}
