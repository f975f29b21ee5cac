/*
 * Click handler shared by two adapters and chosen by kind. Kind 0 treats target as a
 * PreviewAdapter and value as a video path. Any other kind treats them as a HashtagAdapter and a
 * TMHashTagModel. If kind does not match the target, the casts throw ClassCastException.
 */
package app.ui

import ad_utils.AdHelper
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import solmedor.story.reels.video.downloader.model.TMHashTagModel
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity

class ItemClickListener(
    val target: RecyclerView.Adapter<*>,
    val value: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as PreviewAdapter
                val videoPath = value as String
                // SetFrameActivity starts only inside the callback given to
                // AdHelper.showInterstitial. The category name goes under "Name" and the path
                // under EXTRA_STREAM.
                AdHelper.showInterstitial(adapter.activity as AppCompatActivity) {
                    val intent = Intent(adapter.activity, SetFrameActivity::class.java).apply {
                        putExtra("Name", adapter.datum.catName)
                        putExtra(Intent.EXTRA_STREAM, videoPath)
                    }
                    adapter.activity.startActivity(intent)
                }
            }
            else -> {
                val adapter = target as HashtagAdapter
                val model = value as TMHashTagModel
                // The hashtag callback gets the adapter's current mode along with the model.
                adapter.activity.runOnUiThread {
                    adapter.listener.onHashtagClicked(model, adapter.mode)
                }
            }
        }
    }
}
