/*
 * Builds a VideoView in code as the whole screen and plays the path from the "videopath" extra as
 * soon as the screen is created. A MediaController supplies play, pause and seeking.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the downloaded video whose file path is the "videopath" extra, with playback controls.
 */
class VideoShowActivity : AppCompatActivity() {
    var videoPath: String? = null
    lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoView = VideoView(this)
        setContentView(videoView)
        videoPath = intent.getStringExtra("videopath")
        val controller = MediaController(this)
        // Anchoring the controller to the video view places its bar over the video.
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        videoView.setVideoPath(videoPath)
        videoView.start()
    }
}
