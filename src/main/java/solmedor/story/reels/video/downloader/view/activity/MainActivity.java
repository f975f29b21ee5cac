/*
 * Runs the app's home screen. onCreate applies the saved locale and inflates the bound layout with
 * a pager that can't be swiped and a bottom navigation bar. It then asks Play for an in-app review
 * and a flexible update, makes sure the downloads folder exists, and sends text shared with
 * ACTION_SEND on to the Instagram or Facebook screen. The constructor registers the permission
 * launchers, because registerForActivityResult has to run before the activity starts. Image picks
 * with request code 11 (grid) or 12 (panorama) go through startCrop. The crop result comes back
 * under code 69, and the saved pendingRequestCode decides which interstitial continues the flow.
 */
package solmedor.story.reels.video.downloader.view.activity;

import ad_utils.AdHelper;

import app.tasks.ActivityRunnable;

import app.ui.HomePagerAdapter;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.binding.MainBaseBinding;

import app.bootstrap.ResultHandler;

import callbacks.PlaybackCallback;

import com.applovin.exoplayer2.a.v0_2;
import com.applovin.exoplayer2.a.w0_2;
import com.safedk.android.utils.Logger;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;
import app.result.RequestMultiplePermissionsContract;

import kotlin.Unit;

import com.yalantis.ucrop.UCrop;

import com.yalantis.ucrop.model.AspectRatio;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.database.AppDatabase;
import solmedor.story.reels.video.downloader.view.activity.facebook.FacebookActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;

import kotlin.jvm.functions.Function1;

import app.ui.action.ViewEventHandler;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import interstitial.InterstitialCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.listeners.GridResultLauncher;
import app.listeners.InstallStateListener;
import app.listeners.MultiClickListener;
import app.listeners.PanoramaResultLauncher;
import app.listeners.RatingListener;
import app.listeners.ViewClickListener;
import app.listeners.WhatsappNavigator;

import app.data.ActivityResultHandler;

import com.google.android.play.core.review.ReviewManager;


import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;
import app.downloads.RateAppClickListener;
import app.downloads.RateLaterClickListener;
import app.downloads.Star1ClickListener;
import app.downloads.Star2ClickListener;
import app.downloads.Star3ClickListener;
import app.downloads.Star4ClickListener;
import app.downloads.Star5ClickListener;

/**
 * Implements PlaybackCallback through showRateDialog. The update install listener is registered in
 * onStart and removed in onStop, so it is only attached while the activity is visible.
 */
public final class MainActivity extends AppCompatActivity implements PlaybackCallback {
    public static final int defaultValue = 0;
    /**
     * Assigned in onCreate right after the layout is inflated. Read it through getBinding, which
     * throws if it is used before that.
     */
    public MainBaseBinding binding;
    /**
     * onResume checks and clears this flag, then returns the pager and bottom navigation to the
     * home tab and restores the white light-icon bars. Code in this class only reads and clears
     * it.
     */
    public boolean resetPending;
    /**
     * Holds the request code (11, 12 or 13) of the last picked image. The crop screen always
     * answers under code 69, so this value is the only way onActivityResult knows whether a
     * finished crop was a grid or a panorama.
     */
    public int pendingRequestCode;
    /**
     * URI of the last picked image, stored together with pendingRequestCode.
     */
    public Uri pendingUri;
    /**
     * Crop request built by startCrop. Each call replaces it.
     */
    public UCrop ucrop;
    public AppUpdateManager appUpdateManager;
    /**
     * Text extra from an incoming ACTION_SEND intent. It is null when the intent was not a text
     * share.
     */
    public String sharedText;
    /**
     * Crops are written to SampleCropImage.png in the cache directory. Every crop therefore
     * overwrites the file from the previous crop.
     */
    public final String baseFileName;
    /**
     * Request code passed to startUpdateFlowForResult. onActivityResult has no case for 100, so
     * its default branch ignores that result.
     */
    public final int updateRequestCode;
    /**
     * Passed to registerListener in onStart and to unregisterListener in onStop. Keep this same
     * instance so that unregistering removes what was registered.
     */
    public InstallStateListener installStateListener;

    /**
     * Launched in onCreate for POST_NOTIFICATIONS. ResultHandler handles the answer.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;

    public final ActivityResultLauncher<String[]> multiplePermissionsLauncher;



    /**
     * All three launchers are created here, during construction, because registering a result
     * callback after the activity has started throws an IllegalStateException.
     */
    public MainActivity() {
        this.baseFileName = "SampleCropImage";
        new ArrayList<>();
        new ArrayList<>();
        this.updateRequestCode = 100;
        this.installStateListener = new InstallStateListener(this);

        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…g.show()\n\n        }\n    }");
        this.permissionLauncher = registerForActivityResult;

        ActivityResultLauncher<String> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResul…y(intent)\n        }\n    }");
        this.notificationPermissionLauncher = registerForActivityResult2;

        ActivityResultLauncher<String[]> registerForActivityResult3 = registerForActivityResult(new RequestMultiplePermissionsContract(), new v0_2(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResul…1\n            }\n        }");
        this.multiplePermissionsLauncher = registerForActivityResult3;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Late-init guard: throwUninitializedPropertyAccessException always throws, so the following
     * throw null is never reached and callers only ever get a non-null binding.
     */
    public final MainBaseBinding getBinding() {
        MainBaseBinding mainBaseBinding = this.binding;
        if (mainBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return mainBaseBinding;
    }

    @Override
    public final void onCreate( Bundle bundle) {

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        // Both light flags switch the status and navigation bar icons to dark, so they stay
        // visible on the white bars set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The stored language must not be null. If getString returns null, the check on the next
        // line throws and onCreate stops here.
        String language = PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(language, "getInstance(this)\n      …Utils.KEY_PREFS_LANGUAGE)");
        DownloadHelper.Utils utils = DownloadHelper.utils;
        utils.setLocale(language, this);
        super.onCreate(bundle);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_insta);
        Intrinsics.checkNotNullExpressionValue(contentView,"setContentView(this, R.layout.activity_insta)");
        this.binding = (MainBaseBinding) contentView;
        // Enable the Play Core dialog wrapper activity

        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        // Falls back to the activity itself when there is no application context.
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        // Asks Play for the review info. The actual prompt is only launched from the completion
        // listener below, once this task succeeds.
        Task<ReviewInfo> requestInAppReview = reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestInAppReview, "manager.requestReviewFlow()");

        // Review-flow completion is delivered on the main thread. The update-info listener below
        // uses the same executor. A failed request (no Play Store) launches nothing.
        Executor taskExecutors = TaskExecutors.MAIN_THREAD;
        requestInAppReview.addOnCompleteListener(taskExecutors, task -> {
            if (task.isSuccessful()) reviewManager.launchReviewFlow(this, task.getResult());
        });

        // Created once per onCreate. onStart registers the install listener only when this is
        // non-null, so a start before creation registers nothing.
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNull(this.appUpdateManager);
        // Asynchronous query for update info. The result reaches UpdateInfoHandler on the main
        // thread through the success listener added below.
        Task appUpdateInfo = this.appUpdateManager.getAppUpdateInfo();

        // Function of one argument that receives the AppUpdateInfo. It starts a flexible update
        // only when Play reports UPDATE_AVAILABLE (value 2) and the flexible type is allowed;
        // otherwise it returns Unit and does nothing.
        final class UpdateInfoHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                AppUpdateInfo result = (AppUpdateInfo) o;
                Intrinsics.checkNotNullParameter(result, "result");
                // Start the update flow when an update is available and allowed
                if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    // A SendIntentException is only printed, so a failed launch leaves the app
                    // running with no update prompt.
                    try {
                        AppUpdateManager manager = MainActivity.this.appUpdateManager;
                        Intrinsics.checkNotNull(manager);
                        MainActivity activity = MainActivity.this;
                        manager.startUpdateFlowForResult(result, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), activity.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }

            /**
             * Arity 1 tells the Lambda base class that invoke takes one parameter.
             */
            public UpdateInfoHandler() {
                super(1);
            }
        }

        // Wraps the Kotlin function so it can be passed as the Task success listener.
        WhatsappNavigator whatsappNavigator = new WhatsappNavigator(new UpdateInfoHandler());
        Objects.requireNonNull(appUpdateInfo);
        appUpdateInfo.addOnSuccessListener(taskExecutors, whatsappNavigator);

        // Called only so the database is opened at startup; the returned instance is not kept.
        AppDatabase.getDatabase(this);

        // On Android 13 and later, notification permission is requested only when it is not
        // granted and no rationale is due. When the system wants a rationale shown, nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    this.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }

        // Builds the public Downloads directory path plus appFolder. The boolean from mkdirs is
        // not checked, so a failure to create the folder goes unnoticed here.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + DownloadHelper.appFolder);

        if (!file.exists()) {
            file.mkdirs();
        }

        // A null tint list keeps the icons' own colours instead of tinting them.
        getBinding().bottomNavigationView.setItemIconTintList(null);
        // Swiping is off, so pages change only through code such as the navigation listener and
        // setCurrentItem.
        getBinding().mainViewPager.setUserInputEnabled(false);
        getBinding().mainViewPager.setAdapter(new HomePagerAdapter(this));

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Handles only ACTION_SEND with a text/ MIME type. A SEND intent with no type makes
        // checkNotNull throw.
        if (action != null && Intrinsics.areEqual(action, "android.intent.action.SEND")) {
            Intrinsics.checkNotNull(type);
            if (type.startsWith("text/")) {

                sharedText = intent.getStringExtra("android.intent.extra.TEXT");

                // Routing needs both a network connection and a non-null text extra; otherwise the
                // share is ignored and the home page opens.
                if (utils.isNetworkConnected(this) && sharedText != null) {

                    // Each host check runs on its own, and each match starts its target screen
                    // with the shared text in the "url" extra.
                    if (sharedText.contains("www.instagram.com")) {
                        Intent intent3 = new Intent(this, InstagramActivity.class);
                        intent3.putExtra("url", sharedText);
                        safedkStartActivity(this, intent3);
                    }
                    if (sharedText.contains("facebook.com") || sharedText.contains("fb.watch") || sharedText.contains("videos")) {
                        Intent intent3 = new Intent(this, FacebookActivity.class);
                        intent3.putExtra("url", sharedText);
                        safedkStartActivity(this, intent3);
                    }
                }
            }
        }
        // Always opens on the first page, whether or not a share was routed.
        getBinding().mainViewPager.setCurrentItem(0);
        getBinding().bottomNavigationView.setOnNavigationItemSelectedListener(new ViewEventHandler(this, 4));
        getBinding().fab.setOnClickListener(new ViewClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {

        final Dialog dialog = new Dialog(this, R.style.ratingialog);
        dialog.setContentView(R.layout.exitdialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        RatingBar ratebar = (RatingBar) dialog.findViewById(R.id.ratebar);
        ((TextView) dialog.findViewById(R.id.btn_exit)).setOnClickListener(new MultiClickListener(this, 0));
        ratebar.setOnRatingBarChangeListener(new RatingListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String string = PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(string, "getInstance(this)\n      …Utils.KEY_PREFS_LANGUAGE)");
        DownloadHelper.utils.setLocale(string, this);
        if (this.resetPending) {
            this.resetPending = false;
            getBinding().mainViewPager.setCurrentItem(0);
            getBinding().bottomNavigationView.setSelectedItemId(R.id.nav_home);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void showRateDialog() {
        if (DownloadHelper.enabled) {
            AdHelper.showInterstitial(this, w0_2.i);
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("RatePref", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String string = sharedPreferences.getString("ratestring", "");
        if (string != null) {
            // Each hash case checks again with equals, so a different string that happens to share
            // one of these hashes just returns.
            switch (string.hashCode()) {
                case 0:
                    if (string.equals("")) {
                        Intrinsics.checkNotNullExpressionValue(edit, "editor");
                        Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
                        dialog.setContentView(R.layout.ratedialog);
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.star_1);
                        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.star_2);
                        ImageView imageView3 = (ImageView) dialog.findViewById(R.id.star_3);
                        ImageView imageView4 = (ImageView) dialog.findViewById(R.id.star_4);
                        ImageView imageView5 = (ImageView) dialog.findViewById(R.id.star_5);
                        // The Later and Submit buttons get the same editor, so what they write
                        // lands in the same RatePref file.
                        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.btnlater);
                        final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.btnsubmit);
                        linearLayout.setOnClickListener(new RateLaterClickListener(dialog, edit));
                        linearLayout2.setOnClickListener(new RateAppClickListener(this, dialog, edit));
                        // Every star listener gets all five image views, so a tap can redraw the
                        // whole row, not just the star that was tapped.
                        imageView.setOnClickListener(new Star1ClickListener(imageView, imageView2, imageView3, imageView4, imageView5));
                        imageView2.setOnClickListener(new Star2ClickListener(imageView, imageView2, imageView3, imageView4, imageView5));
                        imageView3.setOnClickListener(new Star3ClickListener(imageView, imageView2, imageView3, imageView4, imageView5));
                        imageView4.setOnClickListener(new Star4ClickListener(imageView, imageView2, imageView3, imageView4, imageView5));
                        imageView5.setOnClickListener(new Star5ClickListener(imageView, imageView2, imageView3, imageView4, imageView5));
                        dialog.show();
                        // "rated" is stored as soon as the dialog opens, before the user presses
                        // anything. commit writes it synchronously, so a second call right away
                        // sees "rated" and shows nothing.
                        edit.putString("ratestring", "rated");
                        edit.commit();
                        return;
                    }
                    return;
                case 102744716:

                    if (string.equals("later")) {
                        // Trace from ratecount 0: the first three calls store 1, 2 and 3, the
                        // fourth finds 3 and resets ratestring to empty, and the fifth shows the
                        // dialog. ratecount itself is never reset here.
                        int i = sharedPreferences.getInt("ratecount", 0);
                        if (i < 3) {
                            edit.putInt("ratecount", i + 1);
                        } else {
                            edit.putString("ratestring", "");
                        }
                        edit.commit();
                        return;
                    }
                    return;
                case 108285828:
                    string.equals("rated");
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.appUpdateManager != null) {
            this.appUpdateManager.registerListener(this.installStateListener);
        }
    }

    @Override
    public final void onStop() {
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            Intrinsics.checkNotNull(appUpdateManager);
            appUpdateManager.unregisterListener(this.installStateListener);
        }
        super.onStop();
    }



    /**
     * Crops the picked image into the shared cache file. Code 12 (Panorama) offers ratios 2:1 to
     * 10:1 with index 1, 3:1, selected first. Code 11 (Grid) offers 3:1 to 3:5 with index 0, 3:1,
     * selected first, PNG output at quality 100 and free-style crop off. Any other code launches
     * nothing. The options are merged into the UCrop request before start, and the result comes
     * back to onActivityResult under request code 69.
     */
    public final void startCrop(Uri uri, int requestType) {
        String string = this.baseFileName + ".png";
        System.currentTimeMillis();
        Bundle bundle = new Bundle();
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.white));
        bundle.putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_back);

        Uri fromFile;
        if (requestType == 12) {
            fromFile = Uri.fromFile(new File(getCacheDir(), string));
            this.ucrop = new UCrop(uri, fromFile);
            bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Panorama");
            // Both modes draw a crop overlay of 1 row by 3 columns.
            bundle.putInt("com.yalantis.ucrop.CropGridRowCount", 1);
            bundle.putInt("com.yalantis.ucrop.CropGridColumnCount", 3);
            AspectRatio[] aspectRatios = new AspectRatio[]{
                    new AspectRatio("2", 2.0f, 1.0f),
                    new AspectRatio("3", 3.0f, 1.0f),
                    new AspectRatio("4", 4.0f, 1.0f),
                    new AspectRatio("5", 5.0f, 1.0f),
                    new AspectRatio("6", 6.0f, 1.0f),
                    new AspectRatio("7", 7.0f, 1.0f),
                    new AspectRatio("8", 8.0f, 1.0f),
                    new AspectRatio("9", 9.0f, 1.0f),
                    new AspectRatio("10", 10.0f, 1.0f)
            };
            bundle.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 1);
            bundle.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatios)));
            UCrop ucropRequest = this.ucrop;
            Intrinsics.checkNotNull(ucropRequest);
            ucropRequest.options.putAll(bundle);
            UCrop ucropRequest2 = this.ucrop;
            Intrinsics.checkNotNull(ucropRequest2);
            ucropRequest2.start(this);
        }
        if (requestType == 11) {
            fromFile = Uri.fromFile(new File(getCacheDir(), string));
            this.ucrop = new UCrop(uri, fromFile);
            bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Grid");
            bundle.putInt("com.yalantis.ucrop.CropGridRowCount", 1);
            bundle.putInt("com.yalantis.ucrop.CropGridColumnCount", 3);
            AspectRatio[] aspectRatios2 = new AspectRatio[]{
                    new AspectRatio("3:1", 3.0f, 1.0f),
                    new AspectRatio("3:2", 3.0f, 2.0f),
                    new AspectRatio("3:3", 3.0f, 3.0f),
                    new AspectRatio("3:4", 3.0f, 4.0f),
                    new AspectRatio("3:5", 3.0f, 5.0f)
            };
            bundle.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
            bundle.putParcelableArrayList("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(aspectRatios2)));
            bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
            bundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
            bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);

            UCrop ucropRequest3 = this.ucrop;
            Intrinsics.checkNotNull(ucropRequest3);
            ucropRequest3.options.putAll(bundle);

            UCrop ucropRequest4 = this.ucrop;
            Intrinsics.checkNotNull(ucropRequest4);
            ucropRequest4.start(this);

        }
    }

    @Override
    public final void onActivityResult(int requestType, int resultCode, Intent intent) {
        super.onActivityResult(requestType, resultCode, intent);
        Uri extraUri = intent!=null ? intent.getData():null;
        if (resultCode == -1) {
            // Codes 11 and 12 save the pick and break out to startCrop. Code 13 is handled in
            // place without cropping. Every other code returns.
            if (requestType != 69) {
                switch (requestType) {
                    case 11:
                        this.pendingRequestCode = requestType;
                        this.pendingUri = extraUri;
                        break;
                    case 12:
                        this.pendingUri = extraUri;
                        this.pendingRequestCode = requestType;
                        break;
                    // Turns the picked URI into a file path and continues only if that file
                    // exists. With a URI present, the next step runs from an interstitial
                    // callback, so it waits until the ad flow finishes.
                    case 13:
                        this.pendingRequestCode = requestType;
                        this.pendingUri = extraUri;
                        DownloadHelper.Utils utils = DownloadHelper.utils;
                        Uri selectedUri = this.pendingUri;
                        Intrinsics.checkNotNull(selectedUri);
                        String pathFromUri = utils.getPathFromUri(this, selectedUri);
                        Intrinsics.checkNotNull(pathFromUri);
                        if (new File(pathFromUri).exists()) {
                            if (extraUri == null) {
                                runOnUiThread(new ActivityRunnable(this, 3));
                                return;
                            } else {
                                AdHelper.showInterstitial(this, new InterstitialCallback(this));
                                return;
                            }
                        }
                        return;
                    default:
                        return;
                }
                // Reached only for codes 11 and 12. A picker result without data makes
                // checkNotNull throw here.
                Intrinsics.checkNotNull(extraUri);
                startCrop(extraUri, requestType);
            } else {
                // Crop result branch. The output URI and the RowCount and ColumnCount extras come
                // from the returned intent. Each count is the stored value plus one, and a missing
                // extra defaults to -1 and so becomes 0. For example, a stored RowCount of 2
                // becomes 3 rows.
                Intrinsics.checkNotNull(intent);
                Uri uri2 = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (uri2 != null) {
                    int intExtra2 = intent.getIntExtra("com.yalantis.ucrop.RowCount", -1) + 1;
                    int intExtra = intent.getIntExtra("com.yalantis.ucrop.ColumnCount", -1) + 1;
                    // A panorama passes only the column count to its launcher, while a grid passes
                    // both counts. Exceptions thrown while showing the panorama interstitial are
                    // caught and dropped.
                    if (this.pendingRequestCode == 12) {
                        try {
                            AdHelper.showInterstitial(this, new PanoramaResultLauncher(this, intExtra, uri2));
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    if (this.pendingRequestCode == 11) {
                        AdHelper.showInterstitial(this, new GridResultLauncher(this, intExtra2, intExtra, uri2));
                    }
                } else {
                    // With no output URI, runs the same ActivityRunnable mode 3 on the UI thread
                    // that case 13 uses when the picked URI is missing.
                    runOnUiThread(new ActivityRunnable(this, 3));
                }
            }
        }
    }
}
