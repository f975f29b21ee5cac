package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageSaveCoroutine(
    progressRef: Ref.ObjectRef<ProgressBar>,
    imageRef: Ref.ObjectRef<ImageView>,
    adapter: WhatsappImageAdapter,
    docRef: Ref.ObjectRef<DocumentFile>,
    fileNameRef: Ref.ObjectRef<String>,
) {
    // The view changes before and after withContext run on the caller's dispatcher.
    progressRef.element.setVisibility(View.VISIBLE)
    val saved = withContext(Dispatchers.IO) { ImageCopyCoroutine(adapter, docRef, fileNameRef) }
    progressRef.element.setVisibility(View.GONE)
    // A failed copy keeps the download button, so the save can be tried again.
    if (!saved) {
        return
    }
    imageRef.element.setVisibility(View.GONE)
    // The button's word sits beside it in the same holder, so the holder goes too.
    (imageRef.element.parent as android.view.View).setVisibility(View.GONE)
}

/** Starts the save of one status on the main dispatcher; the copy itself runs on IO. */
fun launchImageSave(
    progressRef: Ref.ObjectRef<ProgressBar>,
    imageRef: Ref.ObjectRef<ImageView>,
    adapter: WhatsappImageAdapter,
    docRef: Ref.ObjectRef<DocumentFile>,
    fileNameRef: Ref.ObjectRef<String>,
): Job = CoroutineScope(Dispatchers.Main).launch {
    ImageSaveCoroutine(progressRef, imageRef, adapter, docRef, fileNameRef)
}
