/*
 * Shows one user's stories in a three-column grid and opens a full-screen viewer when a cell is
 * tapped. loadStories builds the feed URL from the userId argument and starts a FetchStoriesTask,
 * which calls back into the listener property. First onLoadStart runs on the main thread, then
 * getHeaders and onResponse run on the background thread, then onSuccess or onFailure runs back on
 * the main thread. onResponse parses the JSON into the listener's stories list, and onSuccess
 * copies it into storyList and binds a StoryAdapter. onStoryClick hands storyList to the viewer,
 * so taps depend on a successful load.
 */
package app.download2

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.safedk.android.utils.Logger

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.StoryModel
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity
import solmedor.story.reels.video.downloader.view.activity.instagram.StoryFeedDetailActivity

import app.instagram.StoryRepository
import app.downloads.DownloadHelper
import app.downloads.PrefsManager
import app.ui.StoryAdapter

import app.callbacks.StoryCallback as StoryClickListener

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The host must be a StoryFeedDetailActivity, because onAttach and onStart cast to that type and
 * throw ClassCastException otherwise.
 */
class StoryFeedFragment : Fragment(), StoryClickListener {


    /**
     * Read from the "param1" argument and formatted into the feed URL, so loadStories cannot build
     * a request without it.
     */
    var userId: String? = null

    /**
     * Created in onCreateView. The listener reaches the spinner, empty-state text, story list and
     * recycler through its data, so it must exist before any fetch completes.
     */
    private var presenter: DataHolder? = null


    private var activity: StoryFeedDetailActivity? = null
    private var dataHelper: StoryRepository? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var noResultView: TextView? = null

    /**
     * Holds the last successful result; onSuccess replaces it entirely and onStoryClick passes it
     * to the viewer.
     */
    private var storyList: ArrayList<StoryModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString("param1")
        }
    }

    override fun onStart() {
        super.onStart()
        // Reassigns the same host already set in onAttach; both casts depend on the host type.
        this.activity = getActivity() as StoryFeedDetailActivity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as StoryFeedDetailActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_story, container, false)
        dataHelper = StoryRepository.getInstance(activity)
        recyclerView = view.findViewById<RecyclerView>(R.id.rvList)
        swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        noResultView = view.findViewById<TextView>(R.id.tv_NoResult)
        // Must be assigned before loadStories below, because the listener dereferences presenter
        // with !! when the task finishes.
        presenter = DataHolder(this)
        // Three cells per row; vertical orientation is set on this same manager a few lines later.
        val mLayoutManager: LinearLayoutManager = GridLayoutManager(activity, 3)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.isNestedScrollingEnabled = false
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        loadStories()
        // Each pull-to-refresh starts a new, independent task.
        swipeRefresh!!.setOnRefreshListener { loadStories() }
        // This runs after the fetch has only been started, so the empty-state text stays visible
        // until onSuccess hides it for a non-empty result.
        noResultView!!.visibility = View.VISIBLE
        return view
    }


    /**
     * When offline it shows a toast and starts nothing, so the spinner is never turned on.
     * Otherwise it turns the spinner on and launches the fetch. Only the listener's onSuccess or
     * onFailure turns the spinner off again.
     */
    fun loadStories() {
        try {
            if (!DownloadHelper.utils.isNetworkConnected(requireContext())) {
                val detailActivity: AppCompatActivity = activity!!
                DownloadHelper.utils.showToast(
                    detailActivity,
                    detailActivity.getResources().getString(R.string.no_internet_connection)
                )
            } else {
                // Without the repository no fetch starts and the spinner stays off.
                if (dataHelper == null) return
                swipeRefresh!!.isRefreshing = true
                // Example: userId "123" gives the path /api/v1/feed/user/123/reel_media/.
                val url: String = java.lang.String.format(
                    "https://i.instagram.com/api/v1/feed/user/%s/reel_media/",
                    *arrayOfNulls<Any>(1).apply {
                        this.set(0, userId!!)
                    }
                )

                // A fresh task is made on every call because an AsyncTask can be executed only
                // once. All tasks share the one listener and its stories field.
                StoryFeedFragment.FetchStoriesTask(
                    requireContext(),
                    url,
                    listener
                )
                    .execute()
            }
        } catch (e: java.lang.Exception) {
            // Any exception in this method is only printed, and no callback fires for it.
            e.printStackTrace()
            e.message
        }
    }

    /**
     * Passes the whole storyList and the tapped position so the viewer can page through every
     * story. The "id" extra is always the first story's id, whichever cell was tapped.
     */
    override fun onStoryClick(position: Int) {
        val i = Intent(activity, FullScreenViewActivity::class.java)
        i.putExtra("Story", "1")
        i.putExtra("StoryList", storyList)
        storyList.get(0).getId()
        i.putExtra("Position", position)
        i.putExtra("From", "")
        i.putExtra("id", storyList.get(0).getId())
        startActivitySafely(requireContext(), i)
    }


    /**
     * Its stories field carries the parsed result from onResponse on the background thread to
     * onSuccess on the main thread.
     */
    private var listener: FetchStoriesTask.Listener = object : FetchStoriesTask.Listener  {
        override fun onSuccess() {
            // stories is set only inside onResponse, which the task calls before it reports
            // success.
            if (stories != null) {
                // An empty result, from no items or from a JSON error, only stops the spinner and
                // leaves the empty-state text as it was.
                if (stories!!.isEmpty()) {
                    presenter!!.data.swipeRefresh!!.isRefreshing = false
                } else {
                    val holder = presenter!!
                    val items = stories!!
                    if (items.isNotEmpty()) {
                        holder.data.swipeRefresh!!.isRefreshing = false
                        holder.data.noResultView!!.visibility = View.GONE
                        // Clearing and then refilling makes storyList mirror exactly the latest
                        // result; a new adapter is bound each time.
                        holder.data.storyList.clear()
                        holder.data.storyList.addAll(items)
                        holder.data.storyList.get(0).getId()
                        val adapter = StoryAdapter(holder.data.activity, items, holder.data)
                        holder.data.recyclerView!!.adapter = adapter
                    } else {
                        holder.data.swipeRefresh!!.isRefreshing = false
                        holder.data.noResultView!!.visibility = View.VISIBLE
                    }
                }
            }
        }

        // A failure leaves the current grid and storyList as they were.
        override fun onFailure() {
            presenter!!.data.swipeRefresh!!.isRefreshing = false
        }

        override fun reset() {}
        override fun onLoadStart() {
            presenter!!
        }
        // Called on the background thread before each request. The cookie uses the stored user_id
        // and session_id of the signed-in account. The local userId shadows the fragment property,
        // so the viewed user appears only in the URL.
        override fun getHeaders(context: Context?): HashMap<String, String> {
            val headers = HashMap<String, String>()
            headers["User-Agent"] = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420"
            val sessionId: String = PrefsManager.getInstance(context).getString("session_id")
            val userId: String = PrefsManager.getInstance(context).getString("user_id")
            headers["Cookie"] = "ds_user_id=" + userId + ";sessionid=" + sessionId
            return headers
        }

        var stories: ArrayList<StoryModel>? = null
        // Example: items [image, video, image] give stories [image, image, video], because all
        // images are added before all videos. Each entry keeps its feed item's id, with saved set
        // to false and fileName null.
        override fun onResponse(s: String) {
            stories = ArrayList()
            val listImages: ArrayList<StoryModel> = ArrayList()
            val listVideos: ArrayList<StoryModel> = ArrayList()
            val listMedia: ArrayList<StoryModel> = ArrayList()
            val urlMedia = HashMap<String, String>()
            try {
                urlMedia.clear()
                val jsonObject = JSONObject(s)
                val items: JSONArray = jsonObject.getJSONArray("items")
                for (i in 0 until items.length()) {
                    val storyObject: JSONObject = items.getJSONObject(i)
                    // Items with video_versions become type 1 using the first video URL; all other
                    // items become type 0 using the first image candidate.
                    val videoVersions: JSONArray? = storyObject.optJSONArray("video_versions")
                    if (videoVersions != null) {
                        val videoObject: JSONObject = videoVersions.getJSONObject(0)
                        val videoUrl: String = videoObject.getString("url")
                        val videoModel = StoryModel()
                        videoModel.filePath = videoUrl
                        videoModel.fileName = null
                        videoModel.type = 1
                        videoModel.id = storyObject.getString("id")
                        videoModel.saved = false
                        listVideos.add(videoModel)
                        val imageVersions: JSONArray = storyObject.getJSONObject("image_versions2")
                            .getJSONArray("candidates")
                        val media = StoryModel()
                        media.filePath = videoUrl
                        media.fileName = null
                        media.type = 1
                        media.id = storyObject.getString("id")
                        media.saved = false
                        listMedia.add(media)
                        val imageKey: String =
                            imageVersions.getJSONObject(imageVersions.length() - 1).getString("url")
                        val videoValue: String = videoObject.getString("url")
                        urlMedia[imageKey] = videoValue
                    } else {
                        val imageObject: JSONObject =
                            (storyObject.getJSONObject("image_versions2").getJSONArray("candidates")
                                .getJSONObject(0))
                        val imageUrl: String = imageObject.getString("url")
                        val imageModel = StoryModel()
                        imageModel.filePath = imageUrl
                        imageModel.fileName = null
                        imageModel.saved = false
                        imageModel.id = storyObject.getString("id")
                        imageModel.type = 0
                        listImages.add(imageModel)
                    }
                }
                listVideos.toString()
                listImages.toString()
                // These adds are reached only if every item parsed. A JSONException on any item
                // skips both adds, so stories stays empty even when earlier items were valid.
                stories!!.addAll(listImages)
                stories!!.addAll(listVideos)
                stories.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
                e.message
            }
        }
    }

    /**
     * Sends one OkHttp request off the main thread and reports the outcome through Listener. The
     * outcome travels in resultCode, not in doInBackground's return value, which is always -1.
     */
    class FetchStoriesTask(private val context: Context?, private val url: String?, private val listener: Listener) :
        AsyncTask<Void, Void, Int>() {
        private var requestBody: okhttp3.RequestBody? = null
        private var errorMessage: String? = ""
        private var headers: HashMap<String, String>? = null
        /**
         * 1 means a non-empty body was handed to onResponse. 0 covers every failure and is also
         * the default when no request is sent.
         */
        private var resultCode = 0
        /**
         * Fixed at 11011, which is neither -1 nor 11111, so doInBackground always proceeds and
         * builds a GET.
         */
        private val method = 11011

        override fun doInBackground(vararg voids: Void?): Int? {

            if (url != null && method != -1) {
                // Any URL containing "http" passes, and that includes every https URL. Otherwise
                // nothing is sent, resultCode stays 0 and onPostExecute reports failure.
                if (url.contains("http") || url.contains(
                        "https"
                    )
                ) {
                    listener.reset()
                    requestBody = null
                    headers = listener.getHeaders(context)
                    val builder: okhttp3.Request.Builder = okhttp3.Request.Builder()
                    builder.url(url)
                    if (method == 11111) {
                        builder.method("POST", requestBody!!)
                    } else {
                        builder.method("GET", null)
                    }
                    // Headers with null values are skipped, because addHeader does not accept
                    // null.
                    if (headers != null) {
                        for (key: String in headers!!.keys) {
                            val value: kotlin.String? = headers!!.get(key)
                            if (value != null) builder.addHeader(key, value)
                        }
                    }
                    try {
                        // A new client is created for each request.
                        val client: okhttp3.OkHttpClient = okhttp3.OkHttpClient()
                        val httpRequest: okhttp3.Request = builder.build()
                        val response: okhttp3.Response = client.newCall(httpRequest).execute()

                        val raw: okhttp3.Response? = response.networkResponse

                        // A response without a network part or without a body is treated the same
                        // as a connection failure.
                        if (raw != null && response.body != null) {

                            val code = raw.code

                            // A 401 body also goes to the parser, and resultCode still becomes 1.
                            // If that body has no "items", the listener reports success with an
                            // empty list.
                            if (code == 200 || code == 401) {

                                // The body can be read only once; this string is the whole payload
                                // given to onResponse.
                                val jsonResponse: String = response.body!!.string()
                                if (!jsonResponse.equals("", ignoreCase = true)) {
                                    listener.onResponse(jsonResponse)
                                    resultCode = 1
                                } else {
                                    resultCode = 0
                                    errorMessage = "JSON null"
                                }
                            } else {
                                // Closing the unread body releases its connection.
                                response.body?.close()
                                resultCode = 0
                                errorMessage = context!!.getString(R.string.no_internet_connection)
                            }
                        } else {
                            response.body?.close()
                            resultCode = 0
                            errorMessage = context!!.getString(R.string.no_internet_connection)
                        }
                    } catch (e: java.lang.Exception) {
                        resultCode = 0
                        e.printStackTrace()
                        errorMessage = context!!.getString(R.string.no_internet_connection)
                    }
                }
            }
            return -1
        }

        /**
         * Runs on the main thread. With a null context neither onSuccess nor onFailure is called.
         */
        override fun onPostExecute(integer: Int?) {
            super.onPostExecute(integer)
            if (context != null) {
                when (resultCode) {
                    1 -> {
                        listener.onSuccess()
                    }
                    0 -> {
                        listener.onFailure()
                    }
                    else -> {
                        errorMessage = context.getString(R.string.no_internet_connection)
                        listener.onFailure()
                    }
                }
            }
        }

        /**
         * Runs on the main thread before doInBackground starts.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            listener.onLoadStart()
        }

        /**
         * For each task the callbacks come in this order: onLoadStart on the main thread, then
         * reset, getHeaders and, on success, onResponse on the background thread. Last comes
         * exactly one of onSuccess or onFailure on the main thread, provided context is not null.
         */
        interface Listener {
            fun onSuccess()
            fun onFailure()
            fun reset()
            fun onResponse(s: String)
            fun onLoadStart()
            fun getHeaders(context: Context?): HashMap<String, String>?
        }
    }

    companion object {
        /**
         * A null intent is ignored. The Logger call runs before that check, so the log line
         * appears even when nothing is started.
         */
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
