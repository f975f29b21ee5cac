/*
 * Holds a public-channels flag and a mutable untyped list whose contents can change despite val.
 */
package solmedor.story.reels.video.downloader.model.dpimagedisplay

data class PinnedChannelsInfo(
    val has_public_channels: Boolean,
    val pinned_channels_list: ArrayList<Any>
)
