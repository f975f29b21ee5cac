/*
 * Wraps exactly one non-null Hashtag; BiographyWithEntities keeps a list of these.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class Entity(
    val hashtag: Hashtag
)
