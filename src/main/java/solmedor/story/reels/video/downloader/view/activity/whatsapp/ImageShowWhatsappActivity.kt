/*
 * Shows WhatsApp images from the media store in a full-screen swipeable pager that opens at the
 * index passed in the "position" extra. onCreate hides the system bars, reads that index, then
 * loads media in a coroutine on the activity's lifecycle scope. When that job completes, the
 * collected list goes to a ZoomGalleryAdapter on the pager, which jumps to the index and gets an
 * ImagePagerListener. The images list is filled only inside the coroutine and handed on only after
 * it completes.
 */
package solmedor.story.reels.video.downloader.view.activity.whatsapp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ViewPagerBaseBinding
import app.downloads.UserClickListener as MediaItem
import app.downloads.MediaStoreUtils
import app.ui.ZoomGalleryAdapter
import app.whatsapp.files.ImagePagerListener
import solmedor.story.reels.video.downloader.R
import kotlinx.coroutines.launch

class ImageShowWhatsappActivity : AppCompatActivity() {
    lateinit var binding: ViewPagerBaseBinding
    /**
     * Index of the page to show first, and 0 when the starting intent has no "position" extra.
     */
    @JvmField var position: Int = 0
    var adapter: ZoomGalleryAdapter? = null
    private var images = ArrayList<MediaItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_show_whatsapp)

        // Sticky immersive mode keeps both bars hidden, and they reappear only briefly after a
        // swipe from the screen edge.
        binding.rootLayout.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                )
        position = intent.getIntExtra("position", 0)

        lifecycleScope.launch {
            //to load the media from media store
            val mediaStoreUtils = MediaStoreUtils(this@ImageShowWhatsappActivity)
            val mediaItems = mediaStoreUtils.getAppMedia()
            mediaItems.forEach {
                // A path is kept only if it has "/WhatsApp/" and has no ".mp4" anywhere, so
                // ".../WhatsApp/Media/a.jpg" is kept, ".../WhatsApp/Media/b.mp4" is dropped, and a
                // WhatsApp file in another video format counts as an image.
                if (it.path.contains("/WhatsApp/")) {
                    if (!it.path.contains(".mp4")) {
                        images.add(it)
                    }
                }
            }
        }.invokeOnCompletion {
            images.toString()
            adapter = ZoomGalleryAdapter(this, images)
            binding.viewPager.adapter = adapter
            adapter!!.notifyDataSetChanged()
            // This must come after the adapter is attached, because the pager can only move to a
            // page its adapter provides; false jumps without a scroll animation.
            binding.viewPager.setCurrentItem(position, false)
            binding.viewPager.clipToPadding = false
            binding.viewPager.clipChildren = false
            // Keeps up to five built pages on each side of the visible one.
            binding.viewPager.offscreenPageLimit = 5

            binding.viewPager.registerOnPageChangeCallback(
                ImagePagerListener(this)
            )
        }
    }
}
