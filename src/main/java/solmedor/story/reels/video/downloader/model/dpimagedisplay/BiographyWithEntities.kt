/*
 * Pairs raw biography text with a list of Entity records, each wrapping one Hashtag.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class BiographyWithEntities(
    val entities: ArrayList<Entity>,
    val raw_text: String
)
