/*
 * Passes each call straight to the single DownloadHelper.utils instance so Java code can reach
 * these helpers without holding that instance. None of the wrappers adds logic of its own.
 * basePath reads DownloadHelper.appFolder on each access instead of keeping a copy.
 */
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

        fun decrypt(textEncrypted: String): String = DownloadHelper.utils.decrypt(textEncrypted)

        fun encrypt(str: String): String = DownloadHelper.utils.encrypt(str)

        fun getPackageVersionSuffix(context: Context): String = DownloadHelper.utils.getPackageVersionSuffix(context)

        fun getAppSignatureHash(context: Context): String = DownloadHelper.utils.getAppSignatureHash(context)

        /** The app's folder under the public Downloads folder, "/<app_name>/". */
        val basePath: String get() = DownloadHelper.appFolder
    }
}
