/*
 * Reads the start position from the intent, then loads the downloaded images through
 * MediaStoreUtils in the lifecycle scope. Only when that job completes does it attach the pager
 * adapter, jump to the position and register the page listener.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.ImagePagerBaseBinding
import app.callbacks.ImagePageChangeListener
import app.downloads.DownloadItem
import app.downloads.MediaStoreUtils
import app.ui.PhotoPagerAdapter
import kotlinx.coroutines.launch
import solmedor.story.reels.video.downloader.R

/**
 * The downloaded images of the Downloads tab in a swipeable pager, opened at the "position" extra.
 */
class ImageShowActivity : AppCompatActivity() {
    lateinit var binding: ImagePagerBaseBinding
    @JvmField var currentPosition = 0
    var images = ArrayList<DownloadItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_show)
        currentPosition = intent.getIntExtra("position", 0)
        lifecycleScope.launch {
            images = MediaStoreUtils(this@ImageShowActivity).getImages()
        }.invokeOnCompletion {
            binding.imagePager.adapter = PhotoPagerAdapter(this, images)
            // Passing false jumps straight to the page with no scroll animation. The pager clamps
            // an out-of-range position to the valid pages.
            binding.imagePager.setCurrentItem(currentPosition, false)
            binding.imagePager.registerOnPageChangeCallback(ImagePageChangeListener(this))
        }
    }
}
