package app.downloads

import android.net.Uri

/**
 * One image of the app folder as MediaStoreUtils.getImages reads it. `b` is the id under the name
 * the delete and share listeners read.
 */
class DownloadItem(
    @JvmField val uri: Uri,
    @JvmField val id: Long,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val date: String,
    @JvmField val size: String,
) {
    @JvmField val b: Long = id
    fun getFile_path(): String = path
}
