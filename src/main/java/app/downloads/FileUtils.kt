package app.downloads

/** Size text of a saved file, as the galleries show it. */
object FileUtils {
    @JvmStatic
    fun formatSize(size: Long): String = DownloadHelper.utils.formatFileSize(size)
}
