// Stand-in for com.yalantis.ucrop.UCrop of the uCrop fork the app was built with (not served): holds
// the source and destination Uris and the options bundle, and starts UCropActivity for result 69.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    /** The fork's extras: grid rows and columns of the chosen ratio, each minus one. */
    public static final String EXTRA_OUTPUT_ROW_COUNT = EXTRA_PREFIX + ".RowCount";
    public static final String EXTRA_OUTPUT_COLUMN_COUNT = EXTRA_PREFIX + ".ColumnCount";

    public final Intent intent = new Intent();
    public final Bundle options = new Bundle();

    public UCrop(Uri source, Uri destination) {
        options.putParcelable(EXTRA_INPUT_URI, source);
        options.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public Intent getIntent(Activity activity) {
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(options);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
