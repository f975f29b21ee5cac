package app.whatsapp.files

import androidx.documentfile.provider.DocumentFile
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WhatsappActivity.loadAllFiles() {

    // Listing runs on the IO dispatcher; the !! calls throw NullPointerException when whatsappUri
    // or the opened tree is null.
    withContext(Dispatchers.IO) {

        val files = DocumentFile.fromTreeUri(this@loadAllFiles, whatsappUri!!)!!.listFiles()
        files.forEach { file ->
            if (!file.isDirectory && file.name != ".nomedia") {
                // .mp4 files go to the second list, everything else to the first
                if (ze.l_2.I(file.name!!, ".mp4")) {
                    secondItems.add(file)
                }else{
                    firstItems.add(file)
                }
            }
        }
        he.m_2.H(firstItems)
        he.m_2.H(secondItems)
    }
    // Runs after the IO block finishes, back on the caller's dispatcher, so both lists are filled
    // before display.
    showFirstItems(firstItems)
    showSecondItems(secondItems)
}
