/*
 * Downloads one task's URL with a blocking OkHttp call and writes the body to the file named by
 * thumbPath. run() records the content length in duration and creates a single AlbumItem whose id
 * grows with the bytes written. It calls reportThrottled after each buffer and finishIfDone at the
 * end. Any exception, whether its own or thrown by the client or the streams, ends in sink.fail
 * with a FailureException.
 */
package app.chunk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.download.TaskSink;
import app.error.FailureException;
import app.model.Album;
import app.model.AlbumItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one task's file with OkHttp into its path, counting the bytes in its single item.
 */
public final class ChunkDownloader implements Runnable {
    public final OkHttpClient client;
    public final Album task;
    public final ChunkProgressCallback callback;
    public final TaskSink sink;

    public interface ChunkProgressCallback {
        void reportThrottled();

        void finishIfDone();
    }

    public ChunkDownloader(OkHttpClient client, Album task, ChunkProgressCallback callback, TaskSink sink) {
        this.client = client;
        this.task = task;
        this.callback = callback;
        this.sink = sink;
    }

    @Override
    public void run() {
        try (Response response = client.newCall(new Request.Builder().url(task.path).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new FailureException("HTTP " + response.code() + " for " + task.path);
            }
            task.duration = body.contentLength();
            AlbumItem item = new AlbumItem(0, task.key, task.path, 0, task.duration);
            task.items = new ArrayList<>();
            task.items.add(item);
            task.count = 2;
            File file = new File(task.thumbPath);
            File parent = file.getParentFile();
            // mkdirs also returns false when the folder already exists, so isDirectory decides
            // whether that is an error.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new FailureException("cannot create " + parent);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    item.id += read;
                    callback.reportThrottled();
                }
            }
            // OkHttp reports -1 when the length is unknown; the counted bytes then stand in, e.g.
            // 20000 after reads of 8192, 8192 and 3616.
            if (task.duration < 0) {
                task.duration = item.id;
            }
            callback.finishIfDone();
            // finishIfDone is expected to move count from the 2 set above to 5; any other value
            // turns the run into a failure.
            if (task.count != 5) {
                throw new FailureException("incomplete download of " + task.path);
            }
        } catch (FailureException e) {
            sink.fail(task, e);
        } catch (Exception e) {
            sink.fail(task, new FailureException(e));
        }
    }
}
