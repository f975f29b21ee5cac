/*
 * Starts saving one status file shown in a WhatsappImageAdapter row. The Ref.ObjectRef fields are
 * shared holders: onClick reads their current element values and passes the holders themselves,
 * not those values, on to launchSaveStatus.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * On tap, hides the progress bar, builds a target file name and launches the save with it.
 */
public final class SaveStatusClickListener implements View.OnClickListener {
    /**
     * This element must hold a ProgressBar, and item's element must hold a File, or the casts in
     * onClick throw ClassCastException.
     */
    public final Ref.ObjectRef progressbar;
    public final Ref.ObjectRef item;
    public final Ref.ObjectRef download;
    public final WhatsappImageAdapter adapter;

    public SaveStatusClickListener(Ref.ObjectRef progressbar, Ref.ObjectRef item, Ref.ObjectRef download, WhatsappImageAdapter adapter) {
        this.progressbar = progressbar;
        this.item = item;
        this.download = download;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((ProgressBar) this.progressbar.element).setVisibility(View.GONE);
        Ref.ObjectRef fileName = new Ref.ObjectRef<>();
        fileName.element = "";
        // Names ending in ".mp4" keep that extension; every other file gets ".png".
        boolean isVideo = ((File) this.item.element).getName().endsWith(".mp4");
        // For example, if currentTimeMillis returns 12345, status.jpg yields whatsapp_12345.png
        // and clip.mp4 yields whatsapp_12345.mp4.
        StringBuilder builder = new StringBuilder("whatsapp_");
        builder.append(System.currentTimeMillis());
        String extension;
        // The endsWith check is case-sensitive, so a file named CLIP.MP4 is saved with ".png".
        if (isVideo) {
            extension = ".mp4";
        } else {
            extension = ".png";
        }
        fileName.element = builder.append(extension).toString();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        SaveImageCoroutineKt.launchSaveStatus(this.progressbar, this.download, this.adapter, this.item, fileName);
    }
}
