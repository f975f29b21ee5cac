/*
 * Copies the bytes of one status document into a file of the given name under
 * DownloadHelper.whatsAppDirectory. The bytes are read through the activity's ContentResolver, and
 * the directory is created first if needed. Returns true after a finished copy and false on any
 * IOException. ImageSaveCoroutine runs it on the IO dispatcher.
 */
package app.ui

import androidx.documentfile.provider.DocumentFile
import app.downloads.DownloadHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.Ref

suspend fun ImageCopyCoroutine(
    adapter: WhatsappImageAdapter,
    docRef: Ref.ObjectRef<DocumentFile>,
    fileNameRef: Ref.ObjectRef<String>,
): Boolean {
    val fileOut: OutputStream
    try {
        val openInputStream =
            adapter.activity.contentResolver.openInputStream(docRef.element.uri)!!
        if (!File(DownloadHelper.whatsAppDirectory.getAbsolutePath()).exists()) {
            File(DownloadHelper.whatsAppDirectory.getAbsolutePath()).mkdirs()
        }
        val file = File(
            DownloadHelper.whatsAppDirectory.getAbsolutePath() +
                    File.separator + fileNameRef.element,
        )
        file.setWritable(true, false)
        // The nested finally blocks close the output and then the input, even when a read or write
        // fails.
        try {
            fileOut = FileOutputStream(file)
            try {
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                val buf = ByteArray(2048)
                while (true) {
                    val len: Int = openInputStream.read(buf)
                    if (len <= 0) break
                    fileOut.write(buf, 0, len)
                }
            } finally {
                fileOut.close()
            }
        } finally {
            openInputStream.close()
        }
        return true
    } catch (e: IOException) {
        println("error in creating a file")
        e.printStackTrace()
        return false
    }
}
