package app.downloads

import android.net.Uri

/**
 * One video of the app folder as MediaStoreUtils.getVideos reads it (duration in milliseconds).
 * `b` is the id under the name the delete and share listeners read.
 */
class VideoItem(
    @JvmField val uri: Uri,
    @JvmField val id: Long,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val date: String,
    @JvmField val duration: Long,
    @JvmField val size: String,
) {
    @JvmField val b: Long = id
    fun getId(): Long = id
    fun getFile_path(): String = path
    fun getFile_name(): String = name
    fun getFile_date(): String = date
    fun getFile_size(): String = size
    fun getFile_durartion(): Long = duration
}
