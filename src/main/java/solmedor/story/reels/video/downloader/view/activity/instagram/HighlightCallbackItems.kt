package solmedor.story.reels.video.downloader.view.activity.instagram

import callbacks.MediaClickInterface

/**
 * Item taps of the highlight editor's catalogue rows after a category change: the same actions as
 * the loaders installed when the catalogues load (background by Glide, frame and sticker
 * downloaded into the frame sticker layer).
 */
class BackgroundsCallbackItem(activity: HighlightActivity) :
    MediaClickInterface by HighlightActivity.BackgroundImageLoader(activity)

class FramesCallbackItem(activity: HighlightActivity) :
    MediaClickInterface by HighlightActivity.FrameImageLoader(activity)

class StickersCallbackItem(activity: HighlightActivity) :
    MediaClickInterface by HighlightActivity.StickerImageLoader(activity)
