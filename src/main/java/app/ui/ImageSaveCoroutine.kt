package app.ui

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.documentfile.provider.DocumentFile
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
    // 0 is View.VISIBLE. The view changes before and after withContext run on the caller's
    // dispatcher.
    progressRef.element.setVisibility(0)
    withContext(Dispatchers.IO) { ImageCopyCoroutine(adapter, docRef, fileNameRef) }
    progressRef.element.setVisibility(8)
    // The download button is hidden even if the copy failed, because that failure is caught inside
    // the copy.
    imageRef.element.setVisibility(8)
}
