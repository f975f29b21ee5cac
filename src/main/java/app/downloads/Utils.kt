package app.downloads

import android.content.Context

/**
 * Static access to the helpers of [DownloadHelper.Utils] for Java callers.
 */
class Utils {
    companion object {
        fun setLocale(locale: String, context: Context) = DownloadHelper.utils.setLocale(locale, context)

        fun isNetworkConnected(context: Context): Boolean = DownloadHelper.utils.isNetworkConnected(context)

        fun showToast(context: Context, message: String?) = DownloadHelper.utils.showToast(context, message)
    }
}
