/*
 * Shows a user's profile picture, built from a JSON intent extra, with a spinner and loading text
 * while Picasso fetches it and a retry button if the fetch fails. onCreate parses the extra into
 * user. It then gives the photo view and the status views to Picasso with LoadCallbackShowRetry,
 * whose error path reveals the retry button. The retry button's click listener receives the same
 * views. The two nested callbacks share one success path and differ only in what a failure does to
 * the retry button.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.DpDownloaderBaseBinding2
import app.callbacks.LowQualityErrorClickListener
import app.downloads.ClickDispatcher
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.google.gson.Gson as JsonParser
import app.listeners.DialogClickListener
import ad_utils.AdHelper
import com.airbnb.lottie.LottieAnimationView
import com.github.chrisbanes.photoview.PhotoView
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.InstaUserModelDp

class DPLoadingLowQuality : AppCompatActivity() {
    companion object {
        const val defaultFlag = 0
        const val initFlag = 0
    }

    @JvmField var user: InstaUserModelDp? = null
    lateinit var binding: DpDownloaderBaseBinding2
    private var adShown = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dploading_low_quality)

        binding.image.setOnClickListener(ClickDispatcher(this, 4))

        // The extra named user holds the model as a JSON string, which Gson turns back into
        // InstaUserModelDp; with no extras at all, user stays null.
        if (intent.extras != null) {
            val gson = JsonParser()
            val stringExtra = intent.getStringExtra("user")
            this.user = gson.fromJson(stringExtra, InstaUserModelDp::class.java) as InstaUserModelDp
        }

        val lottie = findViewById<View>(R.id.spin_kit) as LottieAnimationView
        val imageView = findViewById<View>(R.id.photo_view) as PhotoView
        val loadingText = findViewById<View>(R.id.tvLoading) as TextView
        val firstRetry = findViewById<View>(R.id.btnRetry) as Button
        // The spinner and loading text stay up until Picasso reports back through the callback,
        // which it invokes on the main thread.
        Picasso.get().load(user!!.profile_pic_url).into(imageView, LoadCallbackShowRetry(lottie, loadingText,this@DPLoadingLowQuality, firstRetry))

        firstRetry.setOnClickListener(LowQualityErrorClickListener(firstRetry, loadingText, this@DPLoadingLowQuality, lottie, imageView))

        binding.text.setOnClickListener(DialogClickListener(this, 3))
    }

    /**
     * Ends the first load attempt: success hides the spinner and text, while failure keeps the
     * text but shows the error string and reveals the retry button.
     */
    private class LoadCallbackShowRetry(
        private val spinKit: LottieAnimationView, private val loadingText: TextView?, private val activity: DPLoadingLowQuality,
        private val retryButton: Button
    ) : Callback {

        override fun onSuccess() {
            spinKit.visibility = View.GONE
            loadingText!!.visibility = View.GONE
        }

        override fun onError(e: Exception) {
            spinKit.visibility = View.GONE
            loadingText!!.text = activity.resources.getText(R.string.error_image)
            retryButton.visibility = View.VISIBLE
        }
    }

    /**
     * Like LoadCallbackShowRetry, but a failure keeps the retry button hidden; it is public, so
     * code outside this activity can construct it.
     */
    class LoadCallbackHideRetry(
        private val spinKit: LottieAnimationView,
        private val loadingText: TextView,
        private val activity: DPLoadingLowQuality,
        private val retryButton: Button
    ) :
        Callback {

        override fun onSuccess() {
            spinKit.visibility = View.GONE
            loadingText.visibility = View.GONE
        }

        override fun onError(e: Exception) {
            spinKit.visibility = View.GONE
            loadingText.text = activity.resources.getText(R.string.error_image)
            retryButton.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // adShown limits the banner to one load per activity instance; if the first resume has no
        // network, a later resume tries again.
        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            findViewById<View>(R.id.adContainer).visibility = View.GONE
            findViewById<View>(R.id.contentccc).visibility = View.VISIBLE
            adShown = true
            AdHelper.loadBannerAd(
                this,
                findViewById<ViewGroup>(R.id.contentccc),
                findViewById<RelativeLayout>(R.id.relative_banner)
            )
        }
    }
}
