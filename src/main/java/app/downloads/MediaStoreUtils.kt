/*
 * Queries the shared media store for images and videos whose storage path contains the app's name,
 * and turns each row into a list entry. The three query methods run on the IO dispatcher and
 * return an open cursor. getAppMedia, getImages and getVideos each pass one of the collection URIs
 * built at construction. They read the rows newest-added first and close the cursor through use.
 * Each entry gets a content URI built from the row's _ID, and a size passed through
 * FileUtils.formatSize.
 */
package app.downloads

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import solmedor.story.reels.video.downloader.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaStoreUtils(val context: Context) {

    /**
     * From Android Q on, the external volume is named explicitly; older releases use the fixed
     * external constant. videosUri follows the same pattern.
     */
    val imagesUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
       MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    val videosUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Built the same way on every release; this collection holds images and videos together, so
     * getAppMedia filters rows by media type.
     */
    val filesUri: Uri? = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

    /**
     * Rows of both media types come back, so the projection joins the image and video columns;
     * getAppMedia reads DURATION only for video rows. The caller owns the returned cursor, which
     * may be null if the resolver gives none.
     */
    suspend fun getAppMediaCursor(imageCursorUri: Uri): Cursor? {
        return withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME
            )

            // The app name string becomes the folder filter, so changing that resource changes
            // which files are found.
            val appName = context.resources.getString(R.string.app_name)

            // Strictly above Q the filter matches RELATIVE_PATH; on Q and below it matches the
            // absolute DATA path.
            val selection = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                "${MediaStore.Images.Media.RELATIVE_PATH} like ? AND (${MediaStore.Files.FileColumns.MEDIA_TYPE} = " +
                        "? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = " +
                        "? )"
            } else {
                "${MediaStore.MediaColumns.DATA} like ? AND (${MediaStore.Files.FileColumns.MEDIA_TYPE} = " +
                        "? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = " +
                        "? )"
            }

            // Folder filter, then the image and video media types
            val selectionArgs = arrayOf(
                "%$appName%",
                "${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}",
                "${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            )
            // Newest added rows come first; SQL can sort on DATE_ADDED even though only
            // DATE_MODIFIED is projected.
            val sortOrder = "DATE_ADDED DESC"

            // The three placeholders in the selection are bound in order to the three
            // selectionArgs.
            context.contentResolver.query(imageCursorUri, projection, selection, selectionArgs, sortOrder)
        }
    }

    /**
     * Same folder filter as getAppMediaCursor but with no media type test, because the URI passed
     * in is already an image collection.
     */
    suspend fun getMediaStoreImageCursor(imageCursorUri: Uri): Cursor? {
        return withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME
            )

            val appName = context.resources.getString(R.string.app_name)
            // Unlike getAppMediaCursor, this switches to RELATIVE_PATH on Q itself as well.
            val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "${MediaStore.Images.Media.RELATIVE_PATH} like ? "
            } else {
                "${MediaStore.MediaColumns.DATA} like ? "
            }

            // The % wildcards let LIKE match the name anywhere, e.g. a relative path
            // Pictures/<name>/ or an absolute path …/<name>/a.jpg.
            val selectionArgs = arrayOf("%$appName%",)
            val sortOrder = "DATE_ADDED DESC"

            context.contentResolver.query(imageCursorUri, projection, selection, selectionArgs, sortOrder)
        }
    }

    /**
     * Mirrors getMediaStoreImageCursor for the video collection, adding DURATION to the
     * projection.
     */
    suspend fun getMediaStoreVideoCursor(videoCursorUri: Uri): Cursor? {
        return withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME
            )

            val appName = context.resources.getString(R.string.app_name)
            val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "${MediaStore.Video.Media.RELATIVE_PATH} like ? "
            } else {
                "${MediaStore.MediaColumns.DATA} like ? "
            }

            val selectionArgs = arrayOf("%$appName%")
            val sortOrder = "DATE_ADDED DESC"
            context.contentResolver.query(videoCursorUri, projection, selection, selectionArgs, sortOrder)
        }
    }

    /**
     * Merges matching image and video rows from the files collection into one list; non-video rows
     * get a duration of 0.
     */
    suspend fun getAppMedia(): ArrayList<UserClickListener> {
        // Without a files URI no query runs and the result is an empty list.
        filesUri ?: return arrayListOf()

        val mediaData = ArrayList<UserClickListener>()
        // use closes the cursor even when a lookup throws; a null cursor fails at the !! below
        // with a NullPointerException.
        getAppMediaCursor(filesUri).use { cursor ->
            assert(cursor != null)

            // Indexes are resolved once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException for a column not in the projection.
            val dataCol = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val dateModCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val mediaTypeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                // Built on the files collection, so the URI addresses the row whatever its media
                // type.
                val uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), id)
                val path = cursor.getString(dataCol)
                val dateModified = cursor.getLong(dateModCol)
                // MEDIA_TYPE is read as text, so the check below compares it with the string form
                // of the video constant, e.g. "3".
                val  mediaType = cursor.getString(mediaTypeCol)
                val size = cursor.getLong(sizeCol)
                val name = cursor.getString(nameCol)
                // Only videos carry a duration
                if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()) {
                    val duration = cursor.getLong(durationCol)
                    mediaData.add(
                        UserClickListener(uri, id, path, mediaType, name, dateModified.toString(), duration, FileUtils.formatSize(size))
                    )
                } else {
                    mediaData.add(UserClickListener(uri, id, path, mediaType, name, dateModified.toString(), 0, FileUtils.formatSize(size)))
                }
            }
        }
        return mediaData
    }

    /**
     * Reads the image collection into DownloadItem entries, or returns an empty list when
     * imagesUri is null.
     */
    suspend fun getImages(): ArrayList<DownloadItem> {
        imagesUri ?: return arrayListOf()
        val imgData = ArrayList<DownloadItem>()
            getMediaStoreImageCursor(imagesUri).use { cursor ->
                assert(cursor != null)

                // A null cursor throws here through !!, and a missing column throws
                // IllegalArgumentException.
                val dataCol = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val dateModCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)


                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    // Item URIs point into the images collection, matching the query source.
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), id)
                    val path = cursor.getString(dataCol)
                    val dateModified = cursor.getLong(dateModCol)
                    val size = cursor.getLong(sizeCol)
                    val name = cursor.getString(nameCol)
                    // DATE_MODIFIED is stored in seconds since the epoch and is handed over as its
                    // decimal string.
                    imgData.add(DownloadItem(uri, id, path, name, dateModified.toString(), FileUtils.formatSize(size)))
                }
            }
        return imgData
    }

    /**
     * Same flow as getImages over the video collection, with each row's duration added.
     */
    suspend fun getVideos(): ArrayList<VideoItem> {
        videosUri ?: return arrayListOf()
        val vidData = ArrayList<VideoItem>()
            getMediaStoreVideoCursor(videosUri).use { cursor ->
                assert(cursor != null)

                val dataCol = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val dateModCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)


                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    // Item URIs point into the video collection, matching the query source.
                    val uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), id)
                    val path = cursor.getString(dataCol)
                    val dateModified = cursor.getLong(dateModCol)
                    val size = cursor.getLong(sizeCol)
                    // DURATION is read as a long straight from the row.
                    val duration = cursor.getLong(durationCol)
                    val name = cursor.getString(nameCol)
                    vidData.add(VideoItem(uri, id, path, name, dateModified.toString(), duration, FileUtils.formatSize(size)))
            }
        }
        return vidData
    }
}
