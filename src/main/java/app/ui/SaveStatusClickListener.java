package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

/**
 * On tap, hides the progress bar, builds a target file name and launches SaveStatusCoroutine with
 * it.
 */
public final class SaveStatusClickListener implements View.OnClickListener {
    public final se.o_2 progressbar;
    public final se.o_2 item;
    public final se.o_2 download;
    public final WhatsappImageAdapter adapter;

    public SaveStatusClickListener(se.o_2 progressbar, se.o_2 item, se.o_2 download, WhatsappImageAdapter adapter) {
        this.progressbar = progressbar;
        this.item = item;
        this.download = download;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((ProgressBar) this.progressbar.c).setVisibility(8);
        se.o_2 fileName = new se.o_2<>();
        fileName.c = "";
        // The extension follows ze.h_2.v on the source file name: true gives ".mp4", false gives
        // ".png".
        boolean isVideo = ze.h_2.v(((File) this.item.c).getName().toString());
        StringBuilder builder = new StringBuilder("whatsapp_");
        builder.append(System.currentTimeMillis());
        String extension;
        if (isVideo) {
            extension = ".mp4";
        } else {
            extension = ".png";
        }
        // With currentTimeMillis 123 and a non-video file, the name is "whatsapp_123.png".
        fileName.c = builder.append(extension).toString();
        ef.c_2 dispatcher = af.i0_2.a;
        h5.a_2.m(af.z_2.a(df.l_2.a), null,
                new SaveStatusCoroutine(this.progressbar, this.download, this.adapter, this.item, fileName, null), 3);
    }
}
