/*
 * Shows a how-to screen with a DP tab and a post tab whose handlers swap the highlighted
 * background, the title colors and which scroll view is visible. On resume it requests up to three
 * big native ads in separate containers, each guarded by its own flag and only when a network is
 * available. The MainActivity cached in onCreate serves the ad calls, a delayed photo pick under
 * request 13 and the folder opener, which tries a folder viewer, then any viewer, and then shows
 * an alert.
 */
package app.download2

import ad_utils.AdHelper
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.HtuBaseBinding
import app.listeners.MultiClickListener
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.MainActivity

@Suppress("DEPRECATION")
class HowToUseFragment : Fragment() {

    lateinit var binding: HtuBaseBinding
    var firstAdShown = false
    var thirdAdShown = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_use, container, false)
        return binding.root
    }
    var secondAdShown = false
    /**
     * Set in onCreate to the host cast to MainActivity; the cast throws under any other host.
     */
    private lateinit var activity: MainActivity

    override fun onResume() {
        super.onResume()
        // First ad container
        if (!firstAdShown && AdHelper.isNetworkAvailable(activity)) {
            firstAdShown = true // Prevent multiple ad requests
            AdHelper.loadNativeAd(
                activity,
                binding.htuContainer.findViewById(R.id.adContainer),
                "big",
                binding.htuContainer.findViewById(R.id.relative_native),
                binding.htuContainer.findViewById(R.id.layoutnotremovebig)
            )
        }
        // Second ad container
        if (!secondAdShown && AdHelper.isNetworkAvailable(activity)) {
            secondAdShown = true // Ensure it's only loaded once
            AdHelper.loadNativeAd(
                activity,
                binding.copyLinkContainer.findViewById(R.id.adContainer),
                "big",
                binding.copyLinkContainer.findViewById(R.id.relative_native),
                binding.copyLinkContainer.findViewById(R.id.layoutnotremovebig)
            )
        }

        // Third ad container
        if (!thirdAdShown && AdHelper.isNetworkAvailable(activity)) {
            thirdAdShown = true
            AdHelper.loadNativeAd(
                activity,
                binding.postContainer.findViewById(R.id.adContainer),
                "big",
                binding.postContainer.findViewById(R.id.relative_native),
                binding.postContainer.findViewById(R.id.layoutnotremovebig)
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resets the share controls every time the view is created: the button is shown and its
        // container is hidden.
        binding.shareViaButton.visibility = View.VISIBLE
        binding.shareViaContainer.visibility = View.GONE
        binding.dpContainer.setOnClickListener {
            openSavedStatusFolder()
        }
        // Tabs: the DP tab uses the shared second-tab handler; the post tab mirrors it back.
        binding.dpButton.setOnClickListener(MultiClickListener(this, 8))
        // Selects the post tab: highlights its background and title, resets the DP tab's pair and
        // shows only postScroll.
        binding.postButton.setOnClickListener {
            binding.postBackground.setImageResource(R.drawable.htd_sel_bg)
            binding.postTitle.setTextColor(requireContext().getColor(R.color.white))
            binding.dpImage.setImageResource(R.drawable.htd_unsel_bg)
            binding.dpTitle.setTextColor(requireContext().getColor(R.color.black))
            binding.postScroll.visibility = View.VISIBLE
            binding.dpScroll.visibility = View.GONE
        }

        binding.postBackground.setOnClickListener {
            // Unlike the home screen's tools, this pick asks for no permissions and launches
            // directly on the activity, so the result reaches MainActivity's handling for code 13.
            Handler(Looper.getMainLooper()).postDelayed({
                // The post background tool is the square (shadow) tool: pick a photo for request 13.
                activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), 13)
            }, 500
            )
        }
    }


    // Opens the saved statuses folder, falling back to any viewer and then to an alert
    private fun openSavedStatusFolder() {
        // runCatching takes packageManager as its receiver but uses only activity; any exception,
        // including none being able to handle resource/folder, falls through to getOrElse.
        activity.packageManager.runCatching {
            // Both attempts parse the plain file path of the first external media directory;
            // indexing [0] throws on an empty array, and that is caught as well.
            val uri = Uri.parse(activity.externalMediaDirs[0].path)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "resource/folder")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
        }.getOrElse {
            it.printStackTrace()
            try {
                val uri = Uri.parse(activity.externalMediaDirs[0].path)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "*/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(intent)
            } catch (exception: Exception) {
                // Reached only when both launches have failed.
                AlertDialog.Builder(activity).apply {
                    setTitle("Alert")
                    setMessage("No app found to open status folder.")
                    setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }
        }
    }

    companion object {
        const val defaultRequestCode = 0
    }

}
