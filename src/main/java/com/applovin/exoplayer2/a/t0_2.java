package com.applovin.exoplayer2.a;

import action.ActionHelper;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;

import androidx.emoji2.text.m_2;
import androidx.recyclerview.widget.w_2;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.safedk.android.internal.partials.AppLovinFilesBridge;

import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.GridResultActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity;

import app.download2.HomeFragment;

import i6.r_2;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.data.t_2;

/**
 * c is used only by onAction: 4 is the grid screen, 5 is the highlight capture, and any other
 * value is the home screen. The other callbacks ignore c.
 */
public final class t0_2 implements p_2.a_2, r6.b_2.a_2, t_2.a_2, Continuation, ActionHelper.OnActionListener {
    public final int c;
    public final Object d;

    public t0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.P((b_2.a_2) this.d, (b_2) obj);
    }

    @Override // r6.b_2.a_2
    public final Object d() {
        p6.n_2 initializer = (p6.n_2) this.d;
        // Calls initializer.c.a with 1 for every context returned by initializer.b.z(), then
        // returns null.
        for (r_2 context : initializer.b.z()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    @Override // action.ActionHelper.OnActionListener
    public final void onAction() {
        switch (this.c) {
            case 4: {
                GridResultActivity gridActivity = (GridResultActivity) this.d;
                int requestCode = GridResultActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridActivity, "this$0");
                gridActivity.new ProcessTask().execute(new Void[0]);
                return;
            }
            case 5: {
                HighlightActivity highlightActivity = (HighlightActivity) this.d;
                int defaultValue = HighlightActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(highlightActivity, "this$0");
                // The name has one-second resolution and the form ddMMyyyy-HHmmss.jpg.
                String format = new SimpleDateFormat("ddMMyyyy-HHmmss").format(new Date());
                highlightActivity.textValue = w_2.b(format, ".jpg");
                highlightActivity.getBinding().captureView.setDrawingCacheEnabled(true);
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(highlightActivity.getBinding().captureView.getDrawingCache(), 480, 480, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap");
                // The scaled bitmap is always 480x480, so width is 480 and the circle below has
                // centre and radius 240.
                int width = createScaledBitmap.getWidth() <= createScaledBitmap.getHeight() ? createScaledBitmap.getWidth() : createScaledBitmap.getHeight();
                Bitmap createBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, width, width);
                paint.setAntiAlias(true);
                // The canvas starts fully transparent. Drawing the opaque circle and then using
                // SRC_IN keeps bitmap pixels only inside the circle, giving a round image with
                // transparent corners.
                canvas.drawARGB(0, 0, 0, 0);
                float f = width / 2;
                canvas.drawCircle(f, f, f, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(createScaledBitmap, rect, rect, paint);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap");
                highlightActivity.getBinding().captureView.draw(new Canvas(createScaledBitmap));
                highlightActivity.getBinding().captureView.setDrawingCacheEnabled(false);
                // The file is written only when external storage is mounted. If it isn't, nothing
                // is saved and no error is raised.
                if (kotlin.jvm.internal.Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
                    File file = new File(highlightActivity.baseUrl);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(file, w_2.b(format, ".jpg"));
                    try {
                        FileOutputStream stream = AppLovinFilesBridge.fileOutputStreamCtor(file2);
                        // The JPEG is written at quality 100.
                        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        highlightActivity.runOnUiThread(new m_2(highlightActivity, 3));
                        String path = file2.getPath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "file2.path");
                        // The media-scan broadcast makes the new file visible to media apps.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(new File(path)));
                        highlightActivity.sendBroadcast(intent);
                    } catch (Exception e) {
                        // Any failure while writing is printed and swallowed, so the caller never
                        // sees it.
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) this.d;
                int requestCode = HomeFragment.defaultRequestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.o0(new Intent(homeFragment.activity, CaptionActivity.class));
                return;
            }
        }
    }

    @Override // q6.t_2.a_2
    public final Object apply(Object obj) {
        t_2 store = (t_2) this.d;
        Cursor cursor = (Cursor) obj;
        f6.b_2 encoding = t_2.h;
        Objects.requireNonNull(store);
        // Reads column 0 as an int and column 1 as a string. Each row is passed to store.a with
        // MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.a(i, m6.c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.d;
        ExecutorService executor = da.i0_2.a;
        // Counts down whatever the task's outcome was, so a waiter is released on failure as well.
        latch.countDown();
        return null;
    }
}
