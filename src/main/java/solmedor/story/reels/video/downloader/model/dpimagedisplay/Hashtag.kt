/*
 * Pairs a hashtag's string id with its name; each Entity holds one.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class Hashtag(
    val id: String,
    val name: String
)
