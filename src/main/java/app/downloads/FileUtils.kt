package app.downloads

/**
 * Size text for the media lists (MediaStoreUtils), as DownloadHelper formats it.
 */
object FileUtils {
    @JvmStatic
    fun formatSize(size: Long): String = DownloadHelper.utils.formatFileSize(size)
}
