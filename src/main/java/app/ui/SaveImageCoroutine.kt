/*
 * Copies a status image into the DownloadHelper WhatsApp directory while a progress bar shows, and
 * hides the download button and its holder once the copy succeeds. launchSaveStatus runs saveImage
 * on the main dispatcher, and saveImage moves only the file write to the IO dispatcher. writeFile
 * streams the bytes and reports success as a Boolean. The Ref holders are read when the coroutine
 * body runs, not when launchSaveStatus is called.
 */
package app.ui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.downloads.DownloadHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun saveImage(
    adapter: WhatsappImageAdapter,
    progressBar: ProgressBar,
    imageView: ImageView,
    imageFile: File,
    fname: String,
) {
    progressBar.visibility = View.VISIBLE
    // The view changes before and after this block stay on the caller's dispatcher, which is Main
    // when the call comes from launchSaveStatus.
    val saved = withContext(Dispatchers.IO) {
        writeFile(adapter, imageFile, fname)
    }
    progressBar.visibility = View.GONE
    // A failed write keeps the download button, so the save can be tried again.
    if (!saved) {
        return
    }
    imageView.visibility = View.GONE
    // The button's word sits beside it in the same holder, so the holder goes too.
    (imageView.parent as View).visibility = View.GONE
}

    /**
     * Returns false only for an IOException. A null input stream throws a NullPointerException
     * through the !! instead, and that exception is not caught here.
     */
    private fun writeFile(
        adapter: WhatsappImageAdapter,
        imageFile: File,
        fname: String
    ): Boolean {
    try {
        val contentResolver = adapter.activity.contentResolver
        val uri = Uri.fromFile(imageFile)
        contentResolver.openInputStream(uri)!!.use { img ->
            if (!File(DownloadHelper.whatsAppDirectory.absolutePath).exists()) {
                // The result of mkdirs is not checked. If the directory still cannot be made,
                // opening the FileOutputStream below throws an IOException, which returns false.
                File(DownloadHelper.whatsAppDirectory.absolutePath).mkdirs()
            }
            // A file with the same name is overwritten, because FileOutputStream opens without
            // append.
            val path = DownloadHelper.whatsAppDirectory.absolutePath + File.separator + fname
            val finalFile = File(path)
            finalFile.setWritable(true, false)
            FileOutputStream(finalFile).use { fout ->
                val pixels = ByteArray(2048)
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream. For
                // example, a 5000-byte file is written as 2048, 2048 and then 904 bytes.
                while (true) {
                    val read = img.read(pixels)
                    if (read <= 0) {
                        break
                    }
                    fout.write(pixels, 0, read)
                }
            }
        }
        return true
    } catch (e: IOException) {
        println("error in creating a file")
        e.printStackTrace()
        return false
    }
}

/** Starts the save of one status file (API 29 and below) on the main dispatcher. */
fun launchSaveStatus(
    progressRef: Ref.ObjectRef<ProgressBar>,
    imageRef: Ref.ObjectRef<ImageView>,
    adapter: WhatsappImageAdapter,
    fileRef: Ref.ObjectRef<File>,
    fileNameRef: Ref.ObjectRef<String>,
): Job = CoroutineScope(Dispatchers.Main).launch {
    saveImage(adapter, progressRef.element, imageRef.element, fileRef.element, fileNameRef.element)
}
