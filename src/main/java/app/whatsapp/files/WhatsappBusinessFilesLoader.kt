package app.whatsapp.files

import androidx.documentfile.provider.DocumentFile
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WhatsappBusinessActivity.loadAllFiles() {

    // Without a folder grant there is nothing to list: both lists stay empty and the completion
    // handler shows the empty view. Listing runs on the IO dispatcher.
    val treeUri = whatsappUri ?: return
    withContext(Dispatchers.IO) {

        val files = DocumentFile.fromTreeUri(this@loadAllFiles, treeUri)!!.listFiles()
        files.forEach { file ->
            if (!file.isDirectory && file.name != ".nomedia") {
                // .mp4 files go to the second list, everything else to the first
                if (file.name!!.contains(".mp4")) {
                    secondItems.add(file)
                }else{
                    firstItems.add(file)
                }
            }
        }
        firstItems.reverse()
        secondItems.reverse()
    }
    // Runs after the IO block finishes, back on the caller's dispatcher, so both lists are filled
    // before display.
    showFirstItems(firstItems)
    showSecondItems(secondItems)
}

/** The loading job launched on each resume: lists the granted statuses folder. */
class WhatsappBusinessFilesLoader(private val activity: WhatsappBusinessActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadAllFiles()
}
