/*
 * Holds an untyped fundraiser list beside an integer total_count, which nothing ties to the list's
 * size.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class ActiveStandaloneFundraisers(
    val fundraisers: ArrayList<Any>,
    val total_count: Int
)
