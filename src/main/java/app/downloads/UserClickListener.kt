package app.downloads

import android.net.Uri

/**
 * One saved image or video of the app as MediaStoreUtils.getAppMedia reads it (the WhatsApp and
 * Facebook galleries list these). `url` is the file path the image loaders take.
 */
class UserClickListener(
    @JvmField val uri: Uri,
    @JvmField val id: Long,
    @JvmField val path: String,
    @JvmField val mediaType: String,
    @JvmField val name: String,
    @JvmField val date: String,
    @JvmField val duration: Long,
    @JvmField val size: String,
) {
    @JvmField val url: String = path

    fun getFile_path(): String = path
}
