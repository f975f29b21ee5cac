/*
 * Pairs a response's status string with its User payload.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class UserData(
    val status: String,
    val user: User
)
