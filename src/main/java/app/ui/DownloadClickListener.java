package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import async.DispatcherProvider;
import async.ViewFinder;
import dispatch.DispatcherLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import scheduling.Scheduler;
import status.StatusFile;
import tasks.TaskLauncher;
import text.TextUtils2;

/**
 * Saves one WhatsApp status file. The Ref holders are shared with the code that created this
 * listener, so their current contents are read at click time.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final Ref.ObjectRef progressBar;
    public final Ref.ObjectRef item;
    public final Ref.ObjectRef download;
    public final WhatsappImageAdapter adapter;

    public DownloadClickListener(Ref.ObjectRef progressBar, Ref.ObjectRef item, Ref.ObjectRef download, WhatsappImageAdapter adapter) {
        this.progressBar = progressBar;
        this.item = item;
        this.download = download;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef progressBar = this.progressBar;
        Ref.ObjectRef item = this.item;
        Ref.ObjectRef download = this.download;
        WhatsappImageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(progressBar, "$progressbar");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(download, "$download");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ((ProgressBar) progressBar.element).setVisibility(8);
        Ref.ObjectRef name = new Ref.ObjectRef<>();
        name.element = "";
        // String.valueOf turns a null name into "null", and that name then takes the .png branch.
        String fileName = String.valueOf(((StatusFile) item.element).getName());
        // Saved file name: whatsapp_<time> with the source's extension
        String extension = ".mp4";
        StringBuilder builder;
        // Only names ending in .mp4 keep that extension. Every other file is saved as
        // whatsapp_<millis>.png, so a .jpg source also becomes .png.
        if (TextUtils2.endsWith(fileName, ".mp4", false)) {
            builder = android.support.v4.media.c_2.b("whatsapp_");
            builder.append(System.currentTimeMillis());
        } else {
            builder = android.support.v4.media.c_2.b("whatsapp_");
            builder.append(System.currentTimeMillis());
            extension = ".png";
        }
        name.element = builder.append(extension).toString();
        Scheduler scheduler = DispatcherProvider.dispatcher;
        // The save runs in a coroutine launched on DispatcherLoader's dispatcher. name is passed
        // as a Ref so the coroutine reads the generated file name.
        TaskLauncher.launch(ViewFinder.createScope(DispatcherLoader.dispatcher), null,
                new ImageSaveCoroutine(progressBar, download, adapter, item, name, null), 3);
    }
}
