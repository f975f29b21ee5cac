// Stand-in for PRDownloader's com.downloader.internal.DownloadRunnable (not served), under the name
// the code calls. Downloads the request's url with OkHttp into <folder>/<name>.temp, renames it to
// <folder>/<name> when done, and reports start, progress, completion or error on the main looper,
// as PRDownloader does.
package q4;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l4.f_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import s4.a_2;

public final class c_2 implements Runnable {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final a_2 request;

    public c_2(a_2 request) {
        this.request = request;
    }

    /**
     * Unlike PRDownloader's task, which resumes an existing .temp file with a Range request and
     * stops when the request is paused or cancelled, this stub always downloads from the first
     * byte and never checks for pause or cancel.
     */
    @Override
    public void run() {
        final a_2 r = request;
        r.p = 2;
        if (r.m != null) {
            mainHandler.post(r.m::a);
        }
        File dir = new File(r.b);
        File temp = new File(dir, r.c + ".temp");
        File target = new File(dir, r.c);
        try {
            dir.mkdirs();
            Request httpRequest = new Request.Builder().url(r.a).build();
            try (Response response = client.newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                long lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long percent = total > 0 ? done * 100 / total : -1;
                        if (r.k != null && total > 0 && percent != lastPercent) {
                            lastPercent = percent;
                            final f_2 progress = new f_2(done, total);
                            mainHandler.post(() -> r.k.a(progress));
                        }
                    }
                }
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp);
            }
            r.p = 5;
            if (r.l != null) {
                mainHandler.post(r.l::b);
            }
        } catch (Exception e) {
            temp.delete();
            r.p = 6;
            if (r.l != null) {
                mainHandler.post(r.l::a);
            }
        } finally {
            b_2.a().a.remove(r.o);
        }
    }
}
