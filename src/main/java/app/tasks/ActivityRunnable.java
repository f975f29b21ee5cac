package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.internal.a1_2;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.FullScreenViewPostActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappDownloadActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import crash.ErrorLogger;
import indexing.AppIndexingManager;
import indexing.IndexingTask;
import privacy.ViewFilter;
import sdk.ApiRequest;
import sdk.ContextHolder;
import suggestions.ClickListenerBinder;
import suggestions.ViewScanner;
import suggestions.ViewTextExtractor;
import util.AppUtility;

/**
 * Runs one of several actions chosen by kind. Kind 6 and any higher value take the default branch
 * and need a WhatsappDownloadActivity target.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Starts at VISIBLE (0). Only the default branch uses it.
        int visibility = 0;
        switch (this.kind) {
            case 0: {
                CallbackHost callbackHost = (CallbackHost) this.target;
                Intrinsics.checkNotNullParameter(callbackHost, "this$0");
                callbackHost.callback.call();
                return;
            }
            case 1: {
                String appId = (String) this.target;
                AppIndexingManager manager = AppIndexingManager.INSTANCE;
                // The whole session check is skipped when ErrorLogger.isDisabled reports
                // AppIndexingManager. Any throwable inside is logged, not thrown.
                if (!ErrorLogger.isDisabled(AppIndexingManager.class)) {
                    try {
                        Bundle bundle = new Bundle();
                        ContextHolder contextHolder = ContextHolder.INSTANCE;
                        Context context = ContextHolder.getContext();
                        com.facebook.internal.b_2 identifiers = com.facebook.internal.b_2.f.b(context);
                        // extinfo has five fixed slots: model, identifier, "0", emulator flag,
                        // locale. Missing values become "" so positions never shift, e.g.
                        // ["ModelX","","0","1","en_US"].
                        JSONArray extInfo = new JSONArray();
                        String model = Build.MODEL;
                        extInfo.put(model == null ? "" : model);
                        if ((identifiers == null ? null : identifiers.a()) != null) {
                            extInfo.put(identifiers.a());
                        } else {
                            extInfo.put("");
                        }
                        extInfo.put("0");
                        extInfo.put(AppUtility.isEmulator() ? "1" : "0");
                        Locale locale = a1_2.p();
                        // Language and country joined by an underscore, e.g. "en_US". An empty
                        // country gives "en_".
                        extInfo.put(locale.getLanguage() + "_" + locale.getCountry());
                        String extInfoString = extInfo.toString();
                        Intrinsics.checkNotNullExpressionValue(extInfoString, "extInfoArray.toString()");
                        bundle.putString("device_session_id", AppIndexingManager.getDeviceSessionId());
                        bundle.putString("extinfo", extInfoString);
                        ApiRequest.Companion requests = ApiRequest.Companion;
                        // Locale.US keeps the path independent of the device locale. appId "123"
                        // gives "123/app_indexing_session".
                        String path = String.format(Locale.US, "%s/app_indexing_session",
                                Arrays.copyOf(new Object[]{appId}, 1));
                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(locale, format, *args)");
                        JSONObject result = requests.newRequest(path, bundle, null).execute().jsonObject;
                        AtomicBoolean enabled = AppIndexingManager.indexingEnabled;
                        // A null response or an absent flag counts as disabled.
                        enabled.set(result != null && result.optBoolean("is_app_indexing_enabled", false));
                        if (!enabled.get()) {
                            // When disabled, the session id is cleared. When enabled, the view
                            // indexer is started if one is set.
                            AppIndexingManager.deviceSessionId = null;
                        } else {
                            IndexingTask indexer = AppIndexingManager.viewIndexer;
                            if (indexer != null) {
                                indexer.start();
                            }
                        }
                        // Reached only if nothing above threw. If anything throws, checkingSession
                        // keeps its previous value.
                        AppIndexingManager.checkingSession = false;
                    } catch (Throwable th) {
                        ErrorLogger.log(th, AppIndexingManager.class);
                    }
                }
                return;
            }
            case 2: {
                ViewScanner scanner = (ViewScanner) this.target;
                ViewScanner.Companion companion = ViewScanner.Companion;
                if (!ErrorLogger.isDisabled(ViewScanner.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(scanner, "this$0");
                        try {
                            // Both the root view and the activity must be non-null, or nothing is
                            // bound.
                            View rootView = AppUtility.getRootView(scanner.activityReference.get());
                            Activity activity = scanner.activityReference.get();
                            if (rootView != null && activity != null) {
                                ViewTextExtractor extractor = ViewTextExtractor.INSTANCE;
                                for (View child : ViewTextExtractor.getAllChildViews(rootView)) {
                                    // Views that ViewFilter.isSensitive flags are skipped before
                                    // their text is read.
                                    if (ViewFilter.isSensitive(child)) {
                                        continue;
                                    }
                                    ViewTextExtractor extractorInstance = ViewTextExtractor.INSTANCE;
                                    String text = ViewTextExtractor.getTextOfView(child);
                                    // Only text of 1 to 300 characters gets a listener. Empty and
                                    // longer text is skipped.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        ClickListenerBinder.Companion binder = ClickListenerBinder.Companion;
                                        String localClassName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        binder.attach(child, rootView, localClassName);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // Failures while scanning views are ignored
                        }
                    } catch (Throwable th) {
                        ErrorLogger.log(th, ViewScanner.class);
                    }
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(mainActivity, R.string.toast_cannot_retrieve_cropped_image, 1)
                     .show();
                return;
            }
            case 4: {
                FullScreenViewActivity.FullViewPagerAdapter fullViewPagerAdapter = (FullScreenViewActivity.FullViewPagerAdapter) this.target;
                Intrinsics.checkNotNullParameter(fullViewPagerAdapter, "this$0");
                Toast.makeText(fullViewPagerAdapter.context, "Video Not Supported.", 0).show();
                return;
            }
            case 5: {
                FullScreenViewPostActivity.PostMediaAdapter postMediaAdapter = (FullScreenViewPostActivity.PostMediaAdapter) this.target;
                Intrinsics.checkNotNullParameter(postMediaAdapter, "this$0");
                Toast.makeText(postMediaAdapter.context, "Video Not Supported.", 0).show();
                return;
            }
            default: {
                WhatsappDownloadActivity whatsappDownloadActivity = (WhatsappDownloadActivity) this.target;
                int defaultFlag = WhatsappDownloadActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(whatsappDownloadActivity, "this$0");
                // With no videos the empty view stays VISIBLE (0). Any video hides it with GONE
                // (8).
                if (!whatsappDownloadActivity.videos.isEmpty()) {
                    visibility = 8;
                }
                whatsappDownloadActivity.getBinding().emptyView.setVisibility(visibility);
                return;
            }
        }
    }
}
