/*
 * Builds the home screen from a data-bound layout and connects each tool button to its screen,
 * most of them after a 500 ms delay on the main looper. On resume it requests up to two native
 * ads, one in the header and one in the banner container, each guarded by its own flag. The photo
 * tools first get media permissions through Dexter, then send an image pick intent whose result
 * goes to MainActivity under request code 11, 12 or 13. The companion's two folder helpers either
 * launch a document-tree picker through storagePermissionLauncher when no matching persisted grant
 * exists, or show an interstitial with a follow-up handler.
 */
package app.download2

import ad_utils.AdHelper
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.HomeBaseBinding
import app.data.ActivityResultHandler
import app.listeners.MainClickListener
import app.listeners.WhatsappNavigator
import app.ui.action.ViewEventHandler
import com.applovin.exoplayer2.a.v0_2
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.safedk.android.utils.Logger
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.view.activity.MainActivity
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.CreateDpActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.HighlightActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.SmartBioActivity

@Suppress("DEPRECATION")
class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView; onResume and onViewCreated read it, so neither may run before the
     * view is inflated.
     */
    lateinit var binding: HomeBaseBinding
    // Read as a field from the Java listeners; the getter is renamed so that it does not clash
    // with Fragment.getActivity().
    @get:JvmName("getMainActivity") @set:JvmName("setMainActivity")
    lateinit var activity: MainActivity
    var bigAdShown = false // Ensures the big native ad is requested only once

    /**
     * Same once-only guard as bigAdShown, for the medium ad in bannerContainer; it is set before
     * the load call, so a load that fails is not retried on a later resume.
     */
    var mediumAdShown = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // The flag is set only when the network check passes, so a resume while offline leaves it
        // false and the ad is tried again on the next resume. Both ads look up adContainer by the
        // same id, but inside different container views, so each finds its own.
        if (!bigAdShown && AdHelper.isNetworkAvailable(activity)) {
            bigAdShown = true // Flag to prevent multiple ads
            AdHelper.loadNativeAd(
                activity,
                binding.headerContainer.findViewById(R.id.adContainer),
                "big",
                binding.headerContainer.findViewById(R.id.relative_native),
                binding.headerContainer.findViewById(R.id.layoutnotremovebig)
            )
        }

        // Uses requireActivity() instead of the cached field; after onCreate both are the same
        // host object.
        if (AdHelper.isNetworkAvailable(requireActivity()) && !mediumAdShown) {
            mediumAdShown = true
            AdHelper.loadNativeAd(
                requireActivity(),
                binding.bannerContainer.findViewById(R.id.adContainer),
                "medium",
                binding.bannerContainer.findViewById(R.id.relative_medium),
                binding.bannerContainer.findViewById(R.id.layoutnotremovemedium)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Caches the host cast to MainActivity; the cast throws ClassCastException under any other
        // host, and every click handler below uses this field.
        activity = getActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.settingsButton.setOnClickListener{
            // The runnable fires 500 ms after the tap; every delayed button below uses the same
            // Handler pattern and the same delay.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }, 500
            )
        }
        binding.instaButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(activity, InstagramActivity::class.java)
                )
            }, 500
            )
        }
        binding.facebookButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(activity, FacebookActivity::class.java)
                )
            }, 500
            )
        }
        // WhatsApp or WhatsApp Business: the option dialog, whose buttons open the statuses folder.
        binding.whatsappButton.setOnClickListener(MainClickListener(this, 7))
        binding.captionButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(
                        activity,
                        CaptionActivity::class.java
                    )
                )
            }, 500
            )
        }

        binding.hashtagsButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(
                        activity,
                        HashtagActivity::class.java
                    )
                )
            }, 500
            )
        }
        binding.smartBioButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(
                        activity,
                        SmartBioActivity::class.java
                    )
                )
            }, 500
            )
        }

        binding.createDpButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(
                        activity,
                        CreateDpActivity::class.java
                    )
                )
            }, 500
            )
        }
        binding.fontsButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(
                        activity,
                        FontsActivity::class.java
                    )
                )
            }, 500
            )
        }
        // Grid (11), panorama (12) and shadow (13) pick a photo first; MainActivity gets the result
        // under that request code and starts the crop or the square screen.
        binding.gridButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                // Passes the tool's request code through the whole permission flow, so the pick
                // result is tagged with it.
                requestStoragePermissions(11)
            }, 500
            )
        }


        binding.highlightButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(
                    Intent(
                        activity,
                        HighlightActivity::class.java
                    )
                )
            }, 500
            )
        }


        binding.panoramaButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                requestStoragePermissions(12)
            }, 500
            )
        }

        binding.shadowButton.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                requestStoragePermissions(13)
            }, 500
            )
        }
    }


    /**
     * Asks for the media permissions that fit the API level: READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO on 33 and above, the external storage pair below that. When all are granted
     * it opens the image picker under requestCode; if any is permanently denied it offers the app
     * settings page. Example: on API 34, tapping grid calls this with 11, and once both media
     * permissions are granted the gallery pick returns to MainActivity with code 11.
     */
    fun requestStoragePermissions(requestCode: Int) {
        Dexter
            .withContext(activity)
            .withPermissions(
                *(if (Build.VERSION.SDK_INT >= 33) arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
                else arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ))
                ,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The two checks are independent; with a partial grant and no permanent denial
                    // neither branch runs and nothing is shown.
                    if (report.areAllPermissionsGranted()) {
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        intent.type = "image/*"
                        startActivityForResultLogged(
                            activity,
                            intent,
                            requestCode
                        )
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        AlertDialog.Builder(activity).apply {
                            setTitle("Need Permissions")
                            setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                            // startActivity here resolves to the fragment's own method, since
                            // neither the builder nor the listener object declares one.
                            setPositiveButton("GO TO SETTINGS") { _, _ ->
                                startActivity(
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        // The package: scheme with this app's package name opens
                                        // its own details page.
                                        data = Uri.parse("package:" + activity.packageName)
                                        addCategory(Intent.CATEGORY_DEFAULT)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                )
                            }
                            // Cancelling by back press or an outside tap starts the request again
                            // with the same code, so the dialog can reappear; the Cancel button
                            // only dismisses, and dismiss does not trigger this listener.
                            setOnCancelListener { requestStoragePermissions(requestCode) }
                            setNegativeButton("Cancel") { dialog, _ ->
                                dialog.dismiss()
                            }
                        }.show()
                    }
                }

                // Logs the call, then starts the activity for a result unless the intent is null
                fun startActivityForResultLogged(
                    launcher: ComponentActivity,
                    intent: Intent?,
                    requestCode: Int
                ) {
                    // Writes a fixed marker line through Logger.d before anything is launched.
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
                    if (intent == null) {
                        return
                    }
                    // Launched on the host activity, so the result is delivered to MainActivity
                    // rather than to this fragment.
                    launcher.startActivityForResult(intent, requestCode)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken,
                ) {
                    // Goes straight to the system prompt without showing a rationale first.
                    token.continuePermissionRequest()
                }
            }).check()
    }
    companion object {
        const val defaultRequestCode = 0

        // Asks for access to the WhatsApp Business statuses folder, or shows an interstitial when access is already granted
        @JvmStatic
        fun openBusinessStatusesFolder(dialog: Dialog, homeFragment: HomeFragment) {
            // Closes the chooser dialog through cancel, so its cancel listener runs if one is set.
            dialog.cancel()
            // Above API 29, access needs a persisted document-tree grant; on 29 and below it goes
            // straight to the interstitial with v0_2(homeFragment, 7).
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                var isPermissionGranted = false
                // Checks every persisted URI permission; one grant whose URI string contains the
                // business package segment is enough, and the loop does not stop early.
                for (uriPermission in homeFragment.requireActivity().contentResolver.persistedUriPermissions) {
                    if (uriPermission.uri.toString().contains("%2Fcom.whatsapp.w4b%2F")) {
                        isPermissionGranted = true
                    }
                }
                if (!isPermissionGranted) {
                    try {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            val sm =
                                homeFragment.requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
                            // createOpenDocumentTreeIntent puts the volume root in the INITIAL_URI
                            // extra; replacing /root/ with /document/ and appending the encoded
                            // statuses path makes it a document URI, so the picker opens at that
                            // folder.
                            val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                            val parse = (Uri.parse(
                                (intent.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI") as Uri?).toString()
                                    .replace("/root/", "/document/")
                                        + "%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"))
                            intent.putExtra("android.provider.extra.INITIAL_URI", parse)
                            // The chosen tree comes back to WhatsAppFolderPickerListener through
                            // storagePermissionLauncher.
                            homeFragment.storagePermissionLauncher.launch(intent)
                        }
                    } catch (e: Exception) {
                        // Any failure here is only printed to the stack trace; no picker and no
                        // message is shown.
                        e.printStackTrace()
                    }
                }else{
                    // Access is already held, so the interstitial is shown with
                    // ActivityResultHandler(homeFragment, 5) as its follow-up.
                    AdHelper.showInterstitial(homeFragment.activity,ActivityResultHandler(homeFragment, 5))
                }
            }else{
                AdHelper.showInterstitial(homeFragment.activity,v0_2(homeFragment, 7))
            }

        }

        // Asks for access to the WhatsApp statuses folder, or shows an interstitial when access is already granted
        @JvmStatic
        fun openWhatsAppStatusesFolder(dialog: Dialog, homeFragment: HomeFragment) {
            dialog.cancel()
            // Same flow as openBusinessStatusesFolder, but it matches and targets the other
            // package's statuses path and uses different follow-up handlers.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                var isAnyPermissionGranted = false
                for (uriPermission in homeFragment.requireActivity().contentResolver.persistedUriPermissions) {
                    if (uriPermission.uri.toString().contains("%2Fcom.whatsapp%2F")) {
                        isAnyPermissionGranted = true
                    }
                }
                if (!isAnyPermissionGranted) {
                    try {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                            val sm =
                                homeFragment.requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
                            val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                            val parse = (Uri.parse(
                                (intent.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI") as Uri?).toString()
                                    .replace("/root/", "/document/")
                                        + "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"))
                            intent.putExtra("android.provider.extra.INITIAL_URI", parse)
                            // Results go to the same WhatsAppFolderPickerListener as the business
                            // variant.
                            homeFragment.storagePermissionLauncher.launch(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    // WhatsappNavigator(homeFragment) is the follow-up when a grant exists;
                    // ViewEventHandler(homeFragment, 6) is used on API 29 and below.
                    AdHelper.showInterstitial(homeFragment.activity,WhatsappNavigator(homeFragment))
                }
            }else{
                AdHelper.showInterstitial(homeFragment.activity,ViewEventHandler(homeFragment, 6))
            }

        }
    }

    /**
     * Registered in a property initializer, during construction, which satisfies the rule that
     * registerForActivityResult is called before the fragment is created; the companion helpers
     * launch it later.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WhatsAppFolderPickerListener(this)
    )

}
