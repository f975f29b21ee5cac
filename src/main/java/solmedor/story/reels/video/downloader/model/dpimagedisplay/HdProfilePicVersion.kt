/*
 * Has the same three fields as HdProfilePicUrlInfo but is a separate class, so the two never
 * compare equal.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class HdProfilePicVersion(
    val height: Int,
    val url: String,
    val width: Int
)
