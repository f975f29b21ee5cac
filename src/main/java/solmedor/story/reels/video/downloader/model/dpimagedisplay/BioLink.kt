/*
 * Immutable value with one link's id, type, title, two URL strings and an in-app-browser flag.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class BioLink(
    val link_id: Long,
    val link_type: String,
    val lynx_url: String,
    val open_external_url_with_in_app_browser: Boolean,
    val title: String,
    val url: String
)
