/*
 * Describes one picture by URL plus integer width and height; equality compares all three.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class HdProfilePicUrlInfo(
    val height: Int,
    val url: String,
    val width: Int
)
