/*
 * Builds a square highlight cover from a background image, frame and sticker drawables, and a text
 * sticker layered on top. On create, it sizes the capture area and starts three background tasks.
 * Each task fetches a background, frame or sticker catalog as JSON with OkHttp, parses it with
 * Gson into a BackgroundModel, and binds the category list and the first category's items to
 * horizontal RecyclerViews. Category callbacks swap the item adapter. Item loaders either load a
 * URL straight into the background image through Glide, or download a bitmap on a background task
 * and add it as a DrawableSticker. Panel buttons go through showpanel, the gallery pick returns
 * through onActivityResult, and every font button goes through applyTypeface on the selected text
 * sticker.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import ad_utils.AdHelper
import ad_utils.AesDecryptor
import ad_utils.BottomNavAdListener
import app.ui.BackgroundAdapter
import app.ui.BackgroundListAdapter
import app.ui.BgProductAdapter
import app.ui.ProductDetailAdapter
import callbacks.BackgroundCallback
import callbacks.MediaClickInterface
import clicks.StickerClickListener
import clicks.ViewClickListener
import app.binding.HighlightBinding
import app.downloads.ClickDispatcher
import app.downloads.DownloadHelper
import app.listeners.ActivityClickListener
import app.listeners.ActivityClickListener2
import app.instagram.feed.AsyncTask2

import com.applovin.exoplayer2.a.t0_2
import com.bumptech.glide.Glide
import com.divyanshu.colorseekbar.ColorSeekBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.safedk.android.utils.Logger
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker

import com.bumptech.glide.request.RequestOptions

import solmedor.story.reels.video.downloader.R
import solmedor.story.reels.video.downloader.model.BG_ProductDetail
import solmedor.story.reels.video.downloader.model.BackgroundModel
import solmedor.story.reels.video.downloader.model.Background_Datum

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import com.bumptech.glide.load.engine.DiskCacheStrategy

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HighlightActivity : AppCompatActivity() {
    /**
     * Each response field carries a result from doInBackground to the matching onPostExecute. It
     * stays null when the request threw, so the later !! throws and that task's catch handles it.
     */
    private var backgroundResponse: Response? = null
    private var framesResponse: Response? = null
    private var stickerResponse: Response? = null

    /**
     * Both ids come from the "image" and "image2" intent extras. getInt yields 0 when an extra is
     * absent, and 0 skips applying the preset background and frame.
     */
    var imageResId = 0
    var image2ResId = 0
    @JvmField var textValue: String? = null

    companion object {
        /**
         * The startup permission request in onCreate uses this code. onRequestPermissionsResult
         * only logs results carrying it and passes every other code to super.
         */
        const val PERMISSIONS_REQUEST_CODE: Int = 0
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun startActivityForResultSafe(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @JvmField var baseUrl: String = DownloadHelper.highlightLogoDirectory

    @JvmField var typeface: Typeface? = null

    /**
     * Each catalog keeps its raw JSON body, the parsed model and the extracted data list. The
     * lists start empty and are replaced only when that catalog's onPostExecute parses
     * successfully.
     */
    private var BackgroundJson: String? = null
    private var backgroundModel: BackgroundModel? = null
    var backgroundList: ArrayList<Background_Datum> = ArrayList()

    private var FramesJson: String? = null
    private var framesModel: BackgroundModel? = null
    var framesList: ArrayList<Background_Datum> = ArrayList()

    private var StickerJson: String? = null
    private var stickerModel: BackgroundModel? = null
    var stickerList: ArrayList<Background_Datum> = ArrayList()

    /**
     * onResume sets this on the first resume that has network, so the banner setup runs at most
     * once per activity instance.
     */
    private var adShown = false

    /**
     * The save branch of showpanel requests these two permissions with request code 1, separate
     * from the startup request that uses code 0.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    lateinit var binding: HighlightBinding


    /**
     * The cast and the !! throw when no sticker is selected or the selected sticker is not a
     * TextSticker; both cases end in the toast. Passing the changed sticker back through replace
     * lets the sticker view pick up the new typeface.
     */
    fun applyTypeface(newTypeface: Typeface?) {
        try {
            val currentSticker = binding.textStickerView.currentSticker as TextSticker?
            currentSticker!!.setTypeface(newTypeface)
            binding.textStickerView.replace(currentSticker)
        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(this@HighlightActivity, "Font is slow", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only request code 1, the gallery pick, is handled, and a null data Intent means nothing was
     * picked. The cursor is closed in finally even if reading it throws. The picked content URI
     * itself is what Glide loads into the background, and any exception thrown by that call is
     * swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {
                val contentURI = data.data
                val filePath = arrayOf<String?>(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(contentURI!!, filePath, null, null, null)
                try {
                    if (cursor!!.moveToFirst() && cursor.getColumnIndex(filePath[0]) >= 0) {
                        cursor.getString(cursor.getColumnIndex(filePath[0]))
                    }
                } finally {
                    cursor?.close()
                }
                try {
                    Glide.with(this)
                        .asDrawable()
                        .load(contentURI).into(binding.backgroundImage)
                } catch (e: Exception) {
                }
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    @SuppressLint("InflateParams", "ClickableViewAccessibility", "StaticFieldLeak")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window colors are set before super.onCreate. The light flags draw the status and
        // navigation bar icons dark so they stay visible on the white bars.
        val window = this@HighlightActivity.window
        //set status background white and navigation bar background white
        window.statusBarColor = resources.getColor(R.color.white)
        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_highlight)

        binding.backButton.setOnClickListener(ActivityClickListener2(this, 2))
        binding.bottomNavigation.setItemIconTintList(null)

        // Both sides are taken from widthPixels, so the capture view is a square as wide as the
        // screen; a 1080 px wide display gives a 1080 by 1080 view.
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION") windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.widthPixels
        val width = displayMetrics.widthPixels
        binding.captureView.layoutParams.height = height
        binding.captureView.layoutParams.width = width

        val intent = intent
        val extras = intent.extras
        typeface = ResourcesCompat.getFont(this@HighlightActivity, R.font.lexenddeca_regular)

        // This one client is shared by the three catalog tasks below. Each task appends its own
        // file name to the same decrypted base URL, and none of them waits for another, so the
        // three lists can fill in any order.
        val headers = OkHttpClient()



        // execute() on the call blocks until the response arrives, which is why it sits in
        // doInBackground. Any exception leaves backgroundResponse null.
        object : AsyncTask2(this@HighlightActivity) {
            override fun doInBackground() {
                try {

                    val url = AesDecryptor.decrypt("451FD5C49E52CFAAD8C3E9A6BC864CFA2B814E7C6F8C00385D488CB21A8277A7D0EC434965FFB105A6AC39A2184332CD")

                    val client = Request.Builder()
                        .url("$url" + "background.json")
                        .build()

                    val response = headers.newCall(client)
                    backgroundResponse = response.execute()

                } catch (e: IOException) {
                    e.message
                } catch (e: Exception) {
                }
            }

            // Reads the body, parses it into BackgroundModel and wires both rows. A null response,
            // null data or an empty category list (where categoryList[0] throws) is caught by the
            // Throwable handler, which shows the "Could not load backgrounds" toast.
            public override fun onPostExecute() {
                try {
                    BackgroundJson = backgroundResponse!!.body!!.string()

                    val backgroundModelType =
                        object : TypeToken<BackgroundModel>() {

                        }.type
                    backgroundModel = Gson().fromJson(BackgroundJson, backgroundModelType)
                    backgroundList = backgroundModel!!.data!!

                    val categoryList = backgroundList
                    val callback = BackgroundsCallback(this@HighlightActivity)
                    val backgroundListAdapter = BackgroundListAdapter(
                        this@HighlightActivity,
                        categoryList,
                        callback
                    )
                    // The items row starts with the first category's details. BackgroundsCallback
                    // swaps in another category's details when a different category is chosen,
                    // while the category adapter stays in place.
                    val productDetails = categoryList[0].productDetails
                    val imageLoader = BackgroundImageLoader(this@HighlightActivity)
                    val productDetailAdapter = ProductDetailAdapter(
                        this@HighlightActivity,
                        productDetails!!,
                        imageLoader
                    )

                    binding.backgroundCategories.layoutManager =
                        LinearLayoutManager(this@HighlightActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.backgroundCategories.adapter = backgroundListAdapter
                    binding.backgroundCategories.itemAnimator = null
                    binding.backgroundItems.layoutManager =
                        LinearLayoutManager(this@HighlightActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.backgroundItems.adapter = productDetailAdapter
                    binding.backgroundItems.itemAnimator = null

                } catch (throwable: Throwable) {
                    Toast.makeText(this@HighlightActivity, "Could not load backgrounds", Toast.LENGTH_SHORT).show()
                }
            }
        }.execute()


        //-------------------------------------Frames JSON Loading--------------------------------------

        object : AsyncTask2(this@HighlightActivity) {
            override fun doInBackground() {
                try {

                    val url = AesDecryptor.decrypt("451FD5C49E52CFAAD8C3E9A6BC864CFA2B814E7C6F8C00385D488CB21A8277A7D0EC434965FFB105A6AC39A2184332CD")

                    val client = Request.Builder()
                        .url("$url" + "frames.json")
                        .build()

                    val response = headers.newCall(client)
                    framesResponse = response.execute()

                } catch (e: IOException) {
                    e.message
                } catch (e: Exception) {
                }
            }

            // Follows the same steps as the background catalog, but a failure here is caught
            // without any message. Item clicks go to FrameImageLoader, which downloads the image
            // and adds it as a sticker rather than setting the background.
            public override fun onPostExecute() {
                try {
                    FramesJson = framesResponse!!.body!!.string()

                    val framesModelType =
                        object : TypeToken<BackgroundModel?>() {}.type
                    framesModel = Gson().fromJson(FramesJson, framesModelType)
                    framesList = framesModel!!.data!!

                    val categoryList = framesList
                    val callback = FramesCallback(this@HighlightActivity)
                    val backgroundListAdapter = BackgroundListAdapter(
                        this@HighlightActivity,
                        categoryList,
                        callback
                    )
                    val productDetails = categoryList[0].productDetails
                    val imageLoader = FrameImageLoader(this@HighlightActivity)
                    val productDetailAdapter = ProductDetailAdapter(
                        this@HighlightActivity,
                        productDetails!!,
                        imageLoader
                    )

                    binding.frameCategories.layoutManager =
                        LinearLayoutManager(this@HighlightActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.frameCategories.adapter = backgroundListAdapter
                    binding.frameCategories.itemAnimator = null
                    binding.frameItems.layoutManager =
                        LinearLayoutManager(this@HighlightActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.frameItems.adapter = productDetailAdapter
                    binding.frameItems.itemAnimator = null

                } catch (throwable: Throwable) {
                    throwable.message
                }
            }
        }.execute()


        //-------------------------------------Sticker JSON Loading--------------------------------------
        object : AsyncTask2(this@HighlightActivity) {
            override fun doInBackground() {
                try {

                    val url = AesDecryptor.decrypt("451FD5C49E52CFAAD8C3E9A6BC864CFA2B814E7C6F8C00385D488CB21A8277A7D0EC434965FFB105A6AC39A2184332CD")

                    val client = Request.Builder()
                        .url("$url" + "sticker.json")
                        .build()

                    val response = headers.newCall(client)
                    stickerResponse = response.execute()

                } catch (e: IOException) {
                    e.message
                } catch (e: Exception) {
                }
            }

            // Stickers use BackgroundAdapter and BgProductAdapter in place of the list and detail
            // adapters used by the other two catalogs. Any failure is caught without a message.
            public override fun onPostExecute() {
                try {
                    StickerJson = stickerResponse!!.body!!.string()

                    val stickerModelType =
                        object : TypeToken<BackgroundModel?>() {

                        }.type
                    stickerModel = Gson().fromJson(StickerJson, stickerModelType)
                    stickerList = stickerModel!!.data!!

                    val categoryList = stickerList
                    val callback = StickersCallback(this@HighlightActivity)
                    val backgroundListAdapter = BackgroundAdapter(
                        this@HighlightActivity,
                        categoryList,
                        callback
                    )
                    val productDetails = categoryList[0].productDetails
                    val imageLoader = StickerImageLoader(this@HighlightActivity)
                    val productDetailAdapter = BgProductAdapter(
                        this@HighlightActivity,
                        productDetails!!,
                        imageLoader
                    )

                    binding.stickerCategories.layoutManager =
                        LinearLayoutManager(this@HighlightActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.stickerCategories.adapter = backgroundListAdapter
                    binding.stickerCategories.itemAnimator = null
                    binding.stickerItems.layoutManager =
                        LinearLayoutManager(this@HighlightActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.stickerItems.adapter = productDetailAdapter
                    binding.stickerItems.itemAnimator = null

                } catch (throwable: Throwable) {
                    throwable.message
                }
            }
        }.execute()


        // These four layouts are passed to BottomNavAdListener at the end of onCreate, which
        // switches between them.
        val frameLayout = findViewById<RelativeLayout>(R.id.Frames)
        val stickerLayout = findViewById<RelativeLayout>(R.id.StLayout)
        val textColorLayout = findViewById<LinearLayout>(R.id.textLayout)
        val backColorLayout = findViewById<LinearLayout>(R.id.BGLayout)


        binding.actionButton.setOnClickListener(ViewClickListener(this, 4))
        binding.textStickerView.setOnClickListener(ActivityClickListener(this, 4))
        binding.frameStickerView.setOnClickListener(StickerClickListener(this, 6))
        binding.optionButton.setOnClickListener(ClickDispatcher(this, 7))


        val image = findViewById<ImageView>(R.id.image)
        // With no extras at all, neither the preset images nor a text sticker is added. Color and
        // font changes then fall into their catch paths until a sticker is selected.
        if (extras != null) {
            imageResId = extras.getInt("image")
            image2ResId = extras.getInt("image2")

            // Disk caching is turned off for this load. The frame drawable from image2ResId is
            // added as a sticker on frameStickerView, separate from the text layer.
            if (imageResId != 0) {
                Glide.with(this)
                    .asDrawable()
                    .load(ContextCompat.getDrawable(this@HighlightActivity, imageResId) as Drawable?)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(binding.backgroundImage)

                binding.frameStickerView.addSticker(DrawableSticker(ContextCompat.getDrawable(this@HighlightActivity, image2ResId)))

            }
            textValue = extras.getString("value")

            // The text sticker starts white, in a bold form of the typeface loaded above.
            // resizeText fits the text with textInput's text size in pixels as the upper limit.
            val viewSticker = TextSticker(this@HighlightActivity)
            viewSticker.setText(textValue)
            viewSticker.setTextColor(Color.WHITE)

            val h_val = binding.textInput.textSize
            viewSticker.setMaxTextSize(h_val)
            viewSticker.resizeText()
            viewSticker.setTypeface(Typeface.create(typeface, Typeface.BOLD))
            binding.textStickerView.addSticker(viewSticker)
        }

        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )



        // Runtime permissions exist from API 23 on. If either permission is missing, both are
        // requested together, and the result arrives in onRequestPermissionsResult with code 0.
        if (Build.VERSION.SDK_INT >= 23) {
            val permsRequestCode = PERMISSIONS_REQUEST_CODE

            run {
                val res1 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val res2 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

                val listPermissionsNeeded: MutableList<String> = ArrayList<String>()
                if (res1 != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (res2 != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), permsRequestCode
                    )
                }
            }
        }

        binding.textInput.addTextChangedListener(TextChangeListener())


        // Recolors the selected text sticker the same way applyTypeface changes its font. When no
        // TextSticker is selected, the "Unsupported Text!" toast appears.
        binding.colorSeekBar.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(color: Int) {
                try {
                    val currentSticker = binding.textStickerView.currentSticker as TextSticker?
                    currentSticker!!.setTextColor(color)
                    binding.textStickerView.replace(currentSticker)
                } catch (e: Exception) {
                    runOnUiThread {
                        Toast.makeText(this@HighlightActivity, "Unsupported Text!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        binding.bottomNavigation.setOnNavigationItemSelectedListener(
            BottomNavAdListener(
                backColorLayout,
                textColorLayout,
                frameLayout,
                stickerLayout
            )
        )
    }

    /**
     * strArr and iArr are parallel, so index i pairs a permission with its grant result. Results
     * are only logged, and an empty array, as on a cancelled request, logs nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, strArr: Array<String>, iArr: IntArray) {
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, strArr, iArr)
            return
        }
        for (index in strArr.indices) {
            if (iArr[index] == PackageManager.PERMISSION_GRANTED) {
                println("Permissions --> Permission Granted: " + strArr[index])
            } else if (iArr[index] == PackageManager.PERMISSION_DENIED) {
                println("Permissions --> Permission Denied: " + strArr[index])
            }
        }
    }

    /**
     * Choosing a background category builds a fresh ProductDetailAdapter over that category's
     * details and installs it on backgroundItems. The category row is left untouched.
     */
    class BackgroundsCallback(private val activity: HighlightActivity) : BackgroundCallback {
        override fun onCategorySelected(data: ArrayList<BG_ProductDetail>) {
            val itemCallback = BackgroundsCallbackItem(activity)

            val productDetailAdapter = ProductDetailAdapter(
                activity, data,
                itemCallback
            )
            activity.binding.backgroundItems.adapter = productDetailAdapter
        }
    }

    /**
     * Dispatches on the clicked view's id and looks up its views again on every call. The gb and
     * ai branches are mirror images that swap the selected styling between the gradient and
     * gallery tabs. The font, fontColor and addText branches show exactly one text tool panel and
     * hide the frame and sticker layouts. An id with no branch does nothing.
     */
    fun showpanel(view2: View) {
        val frameLayout = findViewById<RelativeLayout>(R.id.Frames)
        val stickerLayout = findViewById<RelativeLayout>(R.id.StLayout)
        val backColorLayout = findViewById<LinearLayout>(R.id.gb)

        val fontsizescrollView = findViewById<HorizontalScrollView>(R.id.hfs)
        val fontcolorscrollView = findViewById<LinearLayout>(R.id.hfc)

        val addImage = findViewById<LinearLayout>(R.id.ai)
        val addText = findViewById<RelativeLayout>(R.id.at)
        val fontLayout = findViewById<RelativeLayout>(R.id.ft)
        val fontColorLayout = findViewById<RelativeLayout>(R.id.fc)


        when (view2.id) {
            R.id.gb -> {
                binding.backgroundItems.visibility = View.VISIBLE
                binding.backgroundCategories.visibility = View.VISIBLE

                backColorLayout.setBackgroundResource(R.drawable.btnmaincolor)
                addImage.setBackgroundResource(R.drawable.br_white_rounded)

                val gbg = findViewById<ImageView>(R.id.gbg)
                gbg.setImageResource(R.drawable.ic_color)
                val ai = findViewById<ImageView>(R.id.addImage)
                ai.setImageResource(R.drawable.gallery_unselected)

                val gradient = findViewById<TextView>(R.id.txt_gradient)
                gradient.setTextColor(resources.getColor(R.color.white))
                val gallery = findViewById<TextView>(R.id.txt_gallery)
                gallery.setTextColor(resources.getColor(R.color.font_unsel))
            }

            // Below API 33, a missing write permission triggers the permission request with code 1
            // and stops here, so the user has to tap save again after granting. Otherwise the
            // m(true)/m(false) pair brackets the call. The callback given to showInterstitial
            // repeats that pair on both sticker views around t0_2(this, 5).onComplete() each time
            // it runs.
            R.id.save_highlight -> {
                if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(this, permissions, 1)
                } else {

                    binding.textStickerView.m(true)
                    binding.frameStickerView.m(true)

                    AdHelper.showInterstitial(this) {
                        binding.textStickerView.m(true)
                        binding.frameStickerView.m(true)
                        t0_2(this, 5).onComplete()
                        binding.textStickerView.m(false)
                        binding.frameStickerView.m(false)
                    }

                    binding.textStickerView.m(false)
                    binding.frameStickerView.m(false)
                }
            }
            R.id.ai -> {
                binding.backgroundItems.visibility = View.INVISIBLE
                binding.backgroundCategories.visibility = View.INVISIBLE

                backColorLayout.setBackgroundResource(R.drawable.br_white_rounded)
                addImage.setBackgroundResource(R.drawable.btnmaincolor)

                val gbg = findViewById<ImageView>(R.id.gbg)
                gbg.setImageResource(R.drawable.ic_color_unsel)
                val ai = findViewById<ImageView>(R.id.addImage)
                ai.setImageResource(R.drawable.gallery_selected)

                val gradient = findViewById<TextView>(R.id.txt_gradient)
                gradient.setTextColor(resources.getColor(R.color.font_unsel))
                val gallery = findViewById<TextView>(R.id.txt_gallery)
                gallery.setTextColor(resources.getColor(R.color.white))

                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResultSafe(this, intent, 1)

            }
            R.id.font -> {
                val addText = findViewById<ImageView>(R.id.addText)
                addText.setImageResource(R.drawable.abc_highlight_stroke_unsel)
                val fontSize = findViewById<ImageView>(R.id.font)
                fontSize.setImageResource(R.drawable.text_highlight_sel)
                val fontColor = findViewById<ImageView>(R.id.fontColor)
                fontColor.setImageResource(R.drawable.color_highlight_unsel)

                binding.textPanel.visibility = View.GONE
                fontcolorscrollView.visibility = View.GONE
                fontsizescrollView.visibility = View.VISIBLE

                frameLayout.visibility = View.GONE
                stickerLayout.visibility = View.GONE
            }

            R.id.fontColor -> {
                val addText = findViewById<ImageView>(R.id.addText)
                addText.setImageResource(R.drawable.abc_highlight_stroke_unsel)
                val fontSize = findViewById<ImageView>(R.id.font)
                fontSize.setImageResource(R.drawable.text_highlight_stroke_unsel)
                val fontColor = findViewById<ImageView>(R.id.fontColor)
                fontColor.setImageResource(R.drawable.color_highlight_sel)

                binding.textPanel.visibility = View.GONE
                fontcolorscrollView.visibility = View.VISIBLE
                fontsizescrollView.visibility = View.GONE

                frameLayout.visibility = View.GONE
                stickerLayout.visibility = View.GONE
            }

            R.id.addText -> {
                val addText = findViewById<ImageView>(R.id.addText)
                addText.setImageResource(R.drawable.abc_highlight_sel)
                val fontSize = findViewById<ImageView>(R.id.font)
                fontSize.setImageResource(R.drawable.text_highlight_stroke_unsel)
                val fontColor = findViewById<ImageView>(R.id.fontColor)
                fontColor.setImageResource(R.drawable.color_highlight_unsel)

                // Only this branch shows textPanel and makes the input focusable. The font and
                // fontColor branches hide textPanel again.
                binding.textInput.isFocusable = true
                binding.textPanel.visibility = View.VISIBLE
                fontcolorscrollView.visibility = View.GONE
                fontsizescrollView.visibility = View.GONE

                frameLayout.visibility = View.GONE
                stickerLayout.visibility = View.GONE
            }


        }
    }

    /**
     * Each font method takes a View, matching the shape of an XML onClick handler, and ignores it.
     * Each one passes a single typeface to applyTypeface: a platform constant or a bundled font
     * resource.
     */
    fun SSfontText(view: View?) {
        applyTypeface(Typeface.SANS_SERIF)
    }

    fun acefontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.ace))
    }

    fun actionfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.action_man))
    }

    fun archfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.sf_arch_rival))
    }

    fun beamfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.beam))
    }

    fun cookiefontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.cookie))
    }

    fun darkgardfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.darkgard))
    }

    fun dcoutlinefontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.darkcrystaloutline))
    }

    fun dflamefontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.dark_flame))
    }

    fun monospacefontText(view: View?) {
        applyTypeface(Typeface.MONOSPACE)
    }

    fun roboclonecfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.roboclonechrome))
    }

    fun roboclonegfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.roboclonegrad))
    }

    fun roboclonehfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.roboclonehalf))
    }

    fun ruthiefontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.ruthie))
    }

    fun sandfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.sand))
    }

    fun seriffontText(view: View?) {
        applyTypeface(Typeface.SERIF)
    }

    fun soilderfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.action_soilder))
    }

    fun ttsfontText(view: View?) {
        applyTypeface(ResourcesCompat.getFont(this@HighlightActivity, R.font.two_toon_shadow))
    }

    /**
     * Clicking a background item loads its URL directly into backgroundImage and replaces whatever
     * was there. Frames and stickers instead go through a bitmap download task.
     */
    class BackgroundImageLoader(private val activity: HighlightActivity) : MediaClickInterface {
        override fun onItemClick(url: String) {
            Glide.with(activity)
                .load(url).into(activity.binding.backgroundImage)
        }
    }


    /**
     * Performs a blocking network read, so it must be called off the main thread, as
     * FrameImageTask and StickerImageTask do. use closes the stream and finally disconnects even
     * when decoding throws. BitmapFactory.decodeStream returns null for data it cannot decode.
     */
    @Throws(MalformedURLException::class, IOException::class)
    fun downloadBitmap(url: String): Bitmap? {
        val uc = URL(url).openConnection() as HttpURLConnection
        try {
            uc.setRequestProperty("User-agent", "Mozilla/4.0")
            uc.connect()

            return uc.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            uc.disconnect()
        }
    }

    /**
     * The one-slot bitmaps array carries the result from doInBackground to onPostExecute. An
     * IOException leaves slot 0 null, which produces the "Could not load frame" toast and adds no
     * sticker.
     */
    private class FrameImageTask(
       private val activity: HighlightActivity,
       private val bitmaps: Array<Bitmap?>, private val url: String
    ) : AsyncTask2(activity) {
        override fun doInBackground() {
            try {
                bitmaps[0] = activity.downloadBitmap(url)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        public override fun onPostExecute() {
            if (bitmaps[0] == null) {
                Toast.makeText(activity, "Could not load frame", Toast.LENGTH_SHORT).show()
                return
            }
            val background = BitmapDrawable(activity.resources, bitmaps[0])

            activity.binding.frameStickerView.addSticker(DrawableSticker(background))
        }
    }


    /**
     * Choosing a frame category installs a fresh ProductDetailAdapter for that category's details
     * on frameItems.
     */
    class FramesCallback(val activity: HighlightActivity) : BackgroundCallback {
        override fun onCategorySelected(data: ArrayList<BG_ProductDetail>) {
            val itemCallback = FramesCallbackItem(activity)

            val productDetailAdapter = ProductDetailAdapter(
                activity, data,
                itemCallback
            )
            activity.binding.frameItems.adapter = productDetailAdapter
        }
    }

    /**
     * Choosing a sticker category installs a fresh BgProductAdapter for that category's details on
     * stickerItems.
     */
    class StickersCallback(val activity: HighlightActivity) : BackgroundCallback {
        override fun onCategorySelected(data: ArrayList<BG_ProductDetail>) {
            val itemCallback = StickersCallbackItem(activity)

            val productDetailAdapter = BgProductAdapter(
                activity, data,
                itemCallback
            )
            activity.binding.stickerItems.adapter = productDetailAdapter
        }
    }

    private class TextChangeListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    /**
     * Each click allocates its own one-slot array and starts a new StickerImageTask, so downloads
     * started by quick repeated clicks do not share a result slot.
     */
    internal class StickerImageLoader(private val activity: HighlightActivity) : MediaClickInterface {
        override fun onItemClick(url: String) {
            val bitmaps = arrayOfNulls<Bitmap>(1)
            StickerImageTask(activity, bitmaps, url).execute()
        }
    }

    internal class FrameImageLoader(private val activity: HighlightActivity) : MediaClickInterface {
        override fun onItemClick(url: String) {
            val bitmaps = arrayOfNulls<Bitmap>(1)
            FrameImageTask(activity, bitmaps, url).execute()
        }
    }

    /**
     * Follows the same download-then-add steps as FrameImageTask. The decoded sticker is also
     * added to frameStickerView, the same view that holds frames.
     */
    private class StickerImageTask(
      private val activity: HighlightActivity,
      private val bitmaps: Array<Bitmap?>, private val url: String
    ) : AsyncTask2(activity) {
        override fun doInBackground() {
            try {
                bitmaps[0] = activity.downloadBitmap(url)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        public override fun onPostExecute() {
            if (bitmaps[0] == null) {
                Toast.makeText(activity, "Could not load sticker", Toast.LENGTH_SHORT).show()
                return
            }
            val background = BitmapDrawable(activity.resources, bitmaps[0])

            activity.binding.frameStickerView.addSticker(DrawableSticker(background))
        }
    }


    /**
     * Inflates R.menu.menu into the options menu. Returning true makes the menu display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        return true
    }

    /**
     * Banner setup runs only when the network is available and it has not run yet. adShown is set
     * before loadBannerAd is called, so later resumes skip this block even if that load does not
     * succeed. The same contentccc id is made visible and then handed to the ad loader as the
     * container.
     */
    override fun onResume() {
        super.onResume()

        if (AdHelper.isNetworkAvailable(this)) {

            if (!adShown) {
                val adContainer: View = findViewById(R.id.adContainer)
                adContainer.visibility = View.GONE

                val adContainerMain = findViewById<View>(R.id.contentccc)
                adContainerMain.visibility = View.VISIBLE

                adShown = true
                val scrollContainer = findViewById<ViewGroup>(R.id.contentccc)
                val scrollContainerads = findViewById<RelativeLayout>(R.id.relative_banner)
                AdHelper.loadBannerAd(this, scrollContainer, scrollContainerads)

            }
        }
    }

}
