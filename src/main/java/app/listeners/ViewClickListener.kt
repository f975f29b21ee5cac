/*
 * Dispatches a click to one of nine actions chosen by the action code. The target is cast without
 * checks to whatever that code expects: an activity, a dialog or a fragment. Several codes show an
 * ad through AdHelper, each passing a callback object built with its own code. The others run a
 * login or logout flow, switch a font tab, start a hashtag search on a background thread, or
 * confirm deletion of a panorama file. Confirmation dialogs are built here, but what their buttons
 * do is left to separate listener classes.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import ad_utils.AdHelper
import app.callbacks.DialogActionListener
import app.downloads.DownloadHelper
import app.download2.DownloadFragment
import app.download2.HomeFragment
import app.downloads.HashTagSearchTask
import app.downloads.TagSearchController
import app.listener.DialogButtonListener
import app.listeners2.ButtonClickListener
import app.tasks.UiRunnable
import com.applovin.exoplayer2.a.t0_2
import com.applovin.exoplayer2.e.b.c_2
import com.applovin.exoplayer2.i.ListenerAdapter
import com.safedk.android.utils.Logger
import solmedor.story.reels.video.downloader.LoginWebViewActivity
import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.TMHashTagModel
import solmedor.story.reels.video.downloader.view.activity.MainActivity
import solmedor.story.reels.video.downloader.view.activity.SettingsActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.FontsActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.HashtagActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.PanoramaResultActivity
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity
import java.io.File

class ViewClickListener(private val target: Any?, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = target as MainActivity
                AdHelper.showAd(activity, ListenerAdapter(activity))
            }
            1 -> {
                val activity = target as SettingsActivity
                // userId serves as the login flag; when it is empty, the branch below opens
                // LoginWebViewActivity instead of showing a dialog.
                if (activity.userId.length > 0) {
                    // Already logged in: ask for logout confirmation
                    val dialog = Dialog(activity, R.style.full_screen_dialog)
                    dialog.setContentView(R.layout.dialog_surelogout)
                    val tvLogin = dialog.findViewById<TextView>(R.id.tvDLogin)
                    dialog.findViewById<TextView>(R.id.tvcancle)
                        .setOnClickListener(ButtonClickListener(dialog, 2))
                    tvLogin.setOnClickListener(InstaLogoutClickListener(activity, dialog))
                    dialog.show()
                } else {
                    startActivitySafely(activity, Intent(activity, LoginWebViewActivity::class.java))
                }
            }
            2 -> {
                val activity = target as FontsActivity
                // Highlights the first tab, dims the second and moves the pager to page 0, so the
                // tab styling matches the page shown.
                activity.binding.firstTabImage.setImageResource(R.drawable.htd_sel_bg)
                activity.binding.firstTabText.setTextColor(activity.resources.getColor(R.color.white))
                activity.binding.secondTabImage.setImageResource(R.drawable.htd_unsel_bg)
                activity.binding.secondTabText.setTextColor(activity.resources.getColor(R.color.font_unsel))
                activity.binding.viewPager.setCurrentItem(0)
            }
            // Code 3 needs a Dialog as target and only cancels it.
            3 -> (target as Dialog).cancel()
            4 -> {
                val activity = target as HashtagActivity
                val keywords = ArrayList<String>()
                val keyword = activity.binding.etKeyword.text.toString()
                keywords.add(keyword)
                keywords.toString()
                // Only an exactly empty string is rejected; input such as a single space passes
                // and is searched.
                if (keyword == "") {
                    Toast.makeText(activity, "Enter Keyword", Toast.LENGTH_SHORT).show()
                } else {
                    val helper: TagSearchController = activity.downloadHelper!!
                    val results = ArrayList<TMHashTagModel>()
                    ArrayList<String>()
                    // The search runs on a new thread with the controller, the one-keyword list
                    // and an empty result list; the loading and results views are switched at
                    // once, without waiting for it to finish.
                    Thread(HashTagSearchTask(helper, keywords, results)).start()
                    activity.binding.loadingView.visibility = View.VISIBLE
                    activity.binding.emptyView.visibility = View.GONE
                    activity.binding.resultsView.visibility = View.VISIBLE
                    activity.binding.hintView.visibility = View.GONE
                    activity.binding.actionsView.visibility = View.VISIBLE
                }
                // The keyboard is hidden whether or not the search started; with no focused view,
                // a new View's window token is passed.
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = activity.currentFocus
                manager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
            }
            5 -> {
                val activity = target as PanoramaResultActivity
                // filePath must be non-null here, or the !! throws a NullPointerException.
                val path = activity.filePath!!
                // The delete confirmation appears only while the file still exists; otherwise a
                // toast reports the images as already deleted.
                if (File(path).exists()) {
                    val dialog = Dialog(activity, R.style.full_screen_dialog)
                    dialog.setContentView(R.layout.dilog_delete)
                    val btnNo = dialog.findViewById<LinearLayout>(R.id.iv_no)
                    val btnYes = dialog.findViewById<LinearLayout>(R.id.iv_yes)
                    dialog.findViewById<TextView>(R.id.text1)
                        .setText(activity.resources.getString(R.string.deletestring))
                    btnNo.setOnClickListener(DialogButtonListener(dialog, 1))
                    // No goes to DialogButtonListener with the dialog alone, while Yes goes to
                    // DialogActionListener, which also receives the activity.
                    btnYes.setOnClickListener(DialogActionListener(dialog, activity, 1))
                    dialog.show()
                } else {
                    activity.runOnUiThread { Toast.makeText(activity, "Images are already deleted", Toast.LENGTH_SHORT).show() }
                }
            }
            6 -> {
                val activity = target as WhatsappBusinessActivity
                AdHelper.showAd(activity, c_2(activity, 4))
            }
            7 -> {
                val fragment = target as DownloadFragment
                // The fragment's activityContext hosts the ad, while the fragment itself is handed
                // to the callback with code 5.
                AdHelper.showAd(fragment.activityContext, c_2(fragment, 5))
            }
            else -> {
                // Every code above 7 falls through here and expects a HomeFragment.
                val fragment = target as HomeFragment
                // The ad is attempted only when a network is available; otherwise a no-internet
                // toast is shown.
                if (AdHelper.isNetworkAvailable(fragment.activity)) {
                    AdHelper.showAd(fragment.activity, t0_2(fragment, 6))
                } else {
                    DownloadHelper.utils.showToast(
                        fragment.activity,
                        fragment.requireContext().getString(R.string.no_internet_connection)
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            context.startActivity(intent ?: return)
        }
    }
}
