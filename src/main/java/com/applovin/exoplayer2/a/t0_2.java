/*
 * Runs one of three follow-up actions when an ad callback completes, the choice fixed at
 * construction. The grid branch starts a ProcessTask, and the home branch opens the caption
 * screen. The highlight branch crops its captured view into a round 480-pixel image, writes it as
 * a JPEG under baseUrl, and asks the media scanner to index it.
 */
package com.applovin.exoplayer2.a;

import ad_utils.AdHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.safedk.android.internal.partials.AppLovinFilesBridge;

import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;

import app.download2.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * c picks the branch of onComplete: 4 is the grid screen, 5 is the highlight capture, and any
 * other value is the home screen.
 */
public final class t0_2 implements AdHelper.AdCallback {
    public final int c;
    /**
     * Target screen or fragment; it is cast to the type the branch chosen by c expects, so c and d
     * must agree.
     */
    public final Object d;

    public t0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override // ad_utils.AdHelper.AdCallback
    public final void onComplete() {
        switch (this.c) {
            case 4: {
                GridResultActivity gridActivity = (GridResultActivity) this.d;
                Intrinsics.checkNotNullParameter(gridActivity, "this$0");
                // ProcessTask is an inner class, so it is created on gridActivity and executed
                // with no arguments.
                gridActivity.new ProcessTask().execute(new Void[0]);
                return;
            }
            case 5: {
                HighlightActivity highlightActivity = (HighlightActivity) this.d;
                Intrinsics.checkNotNullParameter(highlightActivity, "this$0");
                // The timestamp, day-month-year then hour-minute-second, names the file, and
                // textValue gets the same name as the file written below.
                String format = new SimpleDateFormat("ddMMyyyy-HHmmss").format(new Date());
                highlightActivity.textValue = format + ".jpg";
                // The drawing cache must be on for getDrawingCache to return the view's bitmap,
                // which is then scaled to 480 by 480 without filtering.
                highlightActivity.getBinding().captureView.setDrawingCacheEnabled(true);
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(highlightActivity.getBinding().captureView.getDrawingCache(), 480, 480, false);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap");
                // The crop side is the shorter edge, which is 480 here because the scaled bitmap
                // is square.
                int width = createScaledBitmap.getWidth() <= createScaledBitmap.getHeight() ? createScaledBitmap.getWidth() : createScaledBitmap.getHeight();
                Bitmap createBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, width, width);
                paint.setAntiAlias(true);
                // Clears to transparent and draws an opaque disc, then SRC_IN keeps source pixels
                // only inside the disc; with width 480 the radius is 240, so the centered circle
                // touches all four edges.
                canvas.drawARGB(0, 0, 0, 0);
                float radius = width / 2;
                canvas.drawCircle(radius, radius, radius, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(createScaledBitmap, rect, rect, paint);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap");
                highlightActivity.getBinding().captureView.draw(new Canvas(createScaledBitmap));
                highlightActivity.getBinding().captureView.setDrawingCacheEnabled(false);
                // Saving needs mounted external storage; otherwise the branch ends with no file,
                // toast or broadcast.
                if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
                    File file = new File(highlightActivity.baseUrl);
                    // mkdirs also creates any missing parent folders of baseUrl.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File imageFile = new File(file, format + ".jpg");
                    try {
                        FileOutputStream stream = AppLovinFilesBridge.fileOutputStreamCtor(imageFile);
                        try {
                            // Quality 100 is the highest JPEG setting, and the finally closes the
                            // stream even if compress or flush throws.
                            createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        } finally {
                            stream.close();
                        }
                        // The toast goes through runOnUiThread, so it shows no matter which thread
                        // runs this callback.
                        highlightActivity.runOnUiThread(() -> Toast.makeText(highlightActivity, "Image saved", Toast.LENGTH_SHORT).show());
                        String path = imageFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "file2.path");
                        // Broadcasting the file's URI lets the media scanner add the new image to
                        // the media index.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(new File(path)));
                        highlightActivity.sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // Opens CaptionActivity from the fragment's stored activity field.
                HomeFragment homeFragment = (HomeFragment) this.d;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.activity, CaptionActivity.class));
                return;
            }
        }
    }
}
