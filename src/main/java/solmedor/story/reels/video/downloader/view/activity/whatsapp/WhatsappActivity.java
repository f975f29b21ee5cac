/*
 * Lists WhatsApp status media in two grid tabs, with only the first tab visible at start. onCreate
 * applies the saved language and bar colours, binds the layout, keeps a persisted document-tree
 * permission whose URI points into the com.whatsapp folder, and wires the tabs and buttons. Each
 * onResume clears both item lists and launches a loader coroutine, with a different loader and
 * completion handler on Android 11 and later, and it loads a banner once per instance.
 * showFirstItems and showSecondItems are public and each install a fresh two-column adapter over
 * the list they receive.
 */
package solmedor.story.reels.video.downloader.view.activity.whatsapp;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad_utils.AdHelper;

import app.binding.WhatsappMediaBaseBinding;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import app.listeners.OptionClickListener;
import app.listeners.PermissionClickListener;
import app.listener.ActionClickListener;

import app.ui.WhatsappImageAdapter;

import app.whatsapp.files.WhatsappErrorRecoveryHandler;
import app.whatsapp.files.WhatsappErrorStateHandler;
import app.whatsapp.files.WhatsappFilesLoader;
import app.whatsapp.files.WhatsappLoadAllFilesCoroutine;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.d1_2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import solmedor.story.reels.video.downloader.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

public final class WhatsappActivity extends AppCompatActivity {
    public static final int defaultValue;
    /**
     * Set once in onCreate. Read it through getBinding, which throws while this is still null.
     */
    public WhatsappMediaBaseBinding binding;

    public WhatsappImageAdapter firstAdapter;

    public WhatsappImageAdapter secondAdapter;

    /**
     * Stays null when no persisted permission in onCreate matches the WhatsApp folder pattern.
     */
    public Uri whatsappUri;

    public boolean adShown;

    /**
     * Cleared at the start of every onResume, before a new loader is launched, so entries gathered
     * earlier are dropped first.
     */
    public ArrayList<Object> firstItems = new ArrayList<>();

    public ArrayList<Object> secondItems = new ArrayList<>();

    /**
     * Evaluated once, when the activity object is constructed, from the external storage root
     * followed by a fixed subfolder. For a root of /storage/emulated/0 it becomes
     * /storage/emulated/0/WhatsApp/Media/.Statuses/.
     */
    public String statusesPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/WhatsApp/Media/.Statuses/";

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        // light status bar and light navigation bar
        getWindow().getDecorView().setSystemUiVisibility(8208);
        // The language is set before super.onCreate and before the layout is inflated, and the
        // read throws if it yields null.
        String currentLanguage= PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(currentLanguage,"getInstance(this)\n      \u2026Utils.KEY_PREFS_LANGUAGE)");
        DownloadHelper.utils.setLocale(currentLanguage,this);
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this,R.layout.activity_whatsapp)");
        WhatsappMediaBaseBinding whatsappBinding = (WhatsappMediaBaseBinding) dataBinding;
        this.binding = whatsappBinding;



        // Scans every persisted URI permission, fetching the list again on each access. If several
        // URIs match, the last one in the list wins. If none match, whatsappUri keeps its earlier
        // value, which is null on a fresh instance.
        int size = getContentResolver().getPersistedUriPermissions().size();

        for (int i = 0; i < size; i ++) {



            String uriUString = getContentResolver().getPersistedUriPermissions()
                    .get(i).getUri().toString();

            Intrinsics.checkNotNullExpressionValue(uriUString,
                    "contentResolver.persiste\u2026issions[i].uri.toString()");

            // The URI string is percent-encoded, so %2F is a slash and this matches a path segment
            // that is exactly com.whatsapp. A com.whatsapp.w4b tree does not match, because .w4b,
            // not %2F, follows the package name.
            if (uriUString.contains("%2Fcom.whatsapp%2F")) {
                whatsappUri = getContentResolver().getPersistedUriPermissions()
                        .get(i).getUri();
            }


        }



        getBinding().firstRecyclerView.addItemDecoration(new DownloadHelper.Utils.GridSpacingItemDecoration(2,20));
        getBinding().secondRecyclerView.addItemDecoration(new DownloadHelper.Utils.GridSpacingItemDecoration(2,20));

        // Initial tab state: the first grid and its indicator are shown, and the second grid and
        // its indicator are hidden.
        getBinding().firstRecyclerView.setVisibility(View.VISIBLE);
        getBinding().secondRecyclerView.setVisibility(View.GONE);

        getBinding().firstTabIndicator.setVisibility(View.VISIBLE);
        getBinding().secondTabIndicator.setVisibility(View.GONE);

        getBinding().firstTab.setOnClickListener(new PermissionClickListener(this, 5));
        getBinding().secondTab.setOnClickListener(new OptionClickListener(this, 4));
        getBinding().primaryButton.setOnClickListener(new ActionClickListener(this, 3));
        getBinding().secondaryButton.setOnClickListener(new d1_2(this, 4));

    }

    @Override
    public final void onResume() {
        super.onResume();


        // Both lists are emptied before either loader branch runs, so every load starts from empty
        // lists.
        firstItems.clear();
        secondItems.clear();


        Job job;
        Function1<Throwable, Unit> completionHandler;
        // SDK_INT above 29 means API 30 (Android 11) or later. That path launches in a new scope
        // on the main dispatcher, which is not tied to this activity's lifecycle. The older path
        // uses lifecycleScope, which is cancelled when the activity is destroyed.
        if (Build.VERSION.SDK_INT > 29) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhatsappFilesLoader(this));
            // The handler chosen in either branch is attached to the job just below. It is called
            // once when the job completes, whether normally, by failure or by cancellation, and
            // receives the cause or null.
            completionHandler = new WhatsappErrorStateHandler(this);
        } else {
            job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhatsappLoadAllFilesCoroutine(this, null));
            completionHandler = new WhatsappErrorRecoveryHandler(this);
        }
        ((JobSupport) job).invokeOnCompletion(completionHandler);

        /* Ads */
        if(AdHelper.isNetworkAvailable(this) && !adShown){



            findViewById(R.id.adContainer).setVisibility(View.GONE);
            findViewById(R.id.contentccc).setVisibility(View.VISIBLE);

            // Set before the banner request so each instance asks for a banner at most once.
            // Without a network the flag stays false and a later resume retries.
            adShown = true;

            AdHelper.loadBannerAd(this,findViewById(R.id.contentccc),findViewById(R.id.relative_banner));

        }
        /* Ads */
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException if onCreate has not set it
     * yet. The throw null is never reached; it only keeps the method from falling through.
     */
    public final WhatsappMediaBaseBinding getBinding() {
        WhatsappMediaBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return currentBinding;
    }

    /**
     * Each call builds a new WhatsappImageAdapter over list and replaces the first grid's adapter.
     * The grid uses a GridLayoutManager with two spans, orientation 1 (VERTICAL) and no reversal.
     * A null list throws before any view is touched.
     */
    public final void showFirstItems(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Tells RecyclerView that changes in the adapter contents do not change the size of the
        // view itself.
        getBinding().firstRecyclerView.setHasFixedSize(true);
        getBinding().firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        firstAdapter = new WhatsappImageAdapter(this,list);
        RecyclerView recyclerView = getBinding().firstRecyclerView;
        WhatsappImageAdapter adapter = firstAdapter;
        Intrinsics.checkNotNull(adapter);
        recyclerView.setAdapter(adapter);
        WhatsappImageAdapter currentAdapter = firstAdapter;
        Intrinsics.checkNotNull(currentAdapter);
        currentAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as showFirstItems, applied to the second grid and secondAdapter. Each call
     * replaces the previous adapter.
     */
    public final void showSecondItems(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getBinding().secondRecyclerView.setHasFixedSize(true);
        getBinding().secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        secondAdapter = new WhatsappImageAdapter(this, list);
        RecyclerView recyclerView = getBinding().secondRecyclerView;
        WhatsappImageAdapter adapter = secondAdapter;
        Intrinsics.checkNotNull(adapter);
        recyclerView.setAdapter(adapter);
        WhatsappImageAdapter currentAdapter = secondAdapter;
        Intrinsics.checkNotNull(currentAdapter);
        currentAdapter.notifyDataSetChanged();
    }

}
