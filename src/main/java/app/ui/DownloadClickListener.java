/*
 * Starts saving the tapped item's file when its download button is tapped. It hides the progress
 * bar and builds a target name from a fixed prefix and the current time in milliseconds. The
 * extension, .mp4 or .png, is chosen from the source file's name. It then hands the progress bar,
 * download view, adapter, item and name to ImageSaveCoroutineKt.launchImageSave. The captured
 * values are Kotlin Ref.ObjectRef boxes, so this listener shares the same boxed objects with the
 * code that created them.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.documentfile.provider.DocumentFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Each element is cast when used: progressBar's to ProgressBar and item's to DocumentFile.
     * download's element is only passed on.
     */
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
        ((ProgressBar) progressBar.element).setVisibility(View.GONE);
        Ref.ObjectRef name = new Ref.ObjectRef<>();
        // Starts empty and is replaced with the built file name before the save is launched.
        name.element = "";
        // String.valueOf turns a null name into the text null, which does not end with .mp4, so
        // such a file is saved as .png.
        String fileName = String.valueOf(((DocumentFile) item.element).getName());
        // Saved file name: whatsapp_<time> with the source's extension
        String extension = ".mp4";
        StringBuilder builder;
        // The check is case-sensitive: a source named clip.MP4 gets .png. Example: at time 1000, a
        // source a.mp4 gives the prefix, then 1000, then .mp4.
        if (StringsKt.endsWith(fileName, ".mp4", false)) {
            builder = new StringBuilder("whatsapp_");
            builder.append(System.currentTimeMillis());
        } else {
            builder = new StringBuilder("whatsapp_");
            builder.append(System.currentTimeMillis());
            extension = ".png";
        }
        name.element = builder.append(extension).toString();
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // The save runs in a coroutine launched on the main dispatcher. name is passed as a Ref so
        // the coroutine reads the generated file name.
        ImageSaveCoroutineKt.launchImageSave(progressBar, download, adapter, item, name);
    }
}
