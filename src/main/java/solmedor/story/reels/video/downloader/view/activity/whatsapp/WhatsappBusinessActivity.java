/*
 * Lists WhatsApp Business status media in two grid tabs, following the same flow as the plain
 * WhatsApp screen but with its own layout, listeners, loaders and folder pattern. onCreate applies
 * the language and bar colours, binds the layout, keeps a persisted tree permission under
 * com.whatsapp.w4b and wires the tabs and buttons. onResume clears both lists, launches a
 * version-dependent loader with a completion handler, sets the empty view from firstItems and
 * loads a banner once. showFirstItems and showSecondItems each install a fresh two-column adapter
 * over the list they receive.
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

import app.binding.WhatsappBusinessMediaBaseBinding;

import app.downloads.DownloadHelper;
import app.downloads.PrefsManager;

import app.listeners.MultiClickListener;
import app.listeners.PasteClickListener;

import app.ui.WhatsappImageAdapter;

import app.whatsapp.files.WhatsappBusinessErrorRecoveryHandler;
import app.whatsapp.files.WhatsappBusinessErrorStateHandler;
import app.whatsapp.files.WhatsappBusinessFilesLoader;
import app.whatsapp.files.WhatsappBusinessLoadAllFilesCoroutine;

import kotlin.jvm.internal.Intrinsics;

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

import app.listeners.MainClickListener;
import app.listeners.ViewClickListener;

public final class WhatsappBusinessActivity extends AppCompatActivity {
    public static final int defaultValue;
    /**
     * Assigned in onCreate. getBinding throws while it is still null.
     */
    public WhatsappBusinessMediaBaseBinding binding;

    public WhatsappImageAdapter firstAdapter;

    public WhatsappImageAdapter secondAdapter;

    /**
     * Null until onCreate finds a persisted permission matching the Business folder pattern, and
     * it stays null if none does.
     */
    public Uri whatsappUri;

    public boolean adShown;

    /**
     * Emptied at the start of each onResume. The emptyView check later in onResume reads this
     * list.
     */
    public ArrayList<Object> firstItems = new ArrayList();

    public ArrayList<Object> secondItems = new ArrayList();

    /**
     * Built when the object is constructed. A root of /storage/emulated/0 gives
     * /storage/emulated/0/WhatsApp Business/Media/.Statuses/, with a space in the folder name.
     */
    public String statusesPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/WhatsApp Business/Media/.Statuses/";

    static {
        defaultValue = 0;
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException before onCreate has assigned
     * it. The throw null after that call is never reached.
     */
    public final WhatsappBusinessMediaBaseBinding getBinding() {
        WhatsappBusinessMediaBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return currentBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        // light status bar and light navigation bar
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        // The locale is set before super.onCreate and setContentView, so it is in place when the
        // layout inflates. The read throws if the preference is null.
        String currentLanguage= PrefsManager.getInstance(this).getString("key_prefs_lang");
        Intrinsics.checkNotNullExpressionValue(currentLanguage,"getInstance(this)\n      \u2026Utils.KEY_PREFS_LANGUAGE)");
        DownloadHelper.utils.setLocale(currentLanguage,this);
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_business);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this,R.la\u2026tivity_whatsapp_business)");
        // The cast fails with ClassCastException if the binding generated for
        // activity_whatsapp_business is not a WhatsappBusinessMediaBaseBinding.
        this.binding = (WhatsappBusinessMediaBaseBinding)dataBinding;

        // Walks every persisted URI permission, fetching the list again on each access. If several
        // match, the last one wins. If none match, whatsappUri is left unchanged.
        int size = getContentResolver().getPersistedUriPermissions().size();
        for (int i = 0; i < size; i ++) {
            String uriUString = getContentResolver().getPersistedUriPermissions()
                    .get(i).getUri().toString();

            Intrinsics.checkNotNullExpressionValue(uriUString,
                    "contentResolver.persiste\u2026issions[i].uri.toString()");

            // Since %2F is an encoded slash, this needs a segment that is exactly
            // com.whatsapp.w4b. A plain com.whatsapp tree, where %2F follows com.whatsapp
            // directly, does not match.
            if (uriUString.contains("%2Fcom.whatsapp.w4b%2F")) {
                whatsappUri = getContentResolver()
                        .getPersistedUriPermissions()
                        .get(i).getUri();
            }

        }



        getBinding().firstRecyclerView.addItemDecoration(new DownloadHelper.Utils.GridSpacingItemDecoration(2,20));
        getBinding().secondRecyclerView.addItemDecoration(new DownloadHelper.Utils.GridSpacingItemDecoration(2,20));

        // Starts on the first tab, with its grid and indicator visible and the second tab's grid
        // and indicator hidden.
        getBinding().firstRecyclerView.setVisibility(View.VISIBLE);
        getBinding().secondRecyclerView.setVisibility(View.GONE);

        getBinding().firstTabIndicator.setVisibility(View.VISIBLE);
        getBinding().secondTabIndicator.setVisibility(View.GONE);

        getBinding().firstTab.setOnClickListener(new PasteClickListener(this, 5));
        getBinding().secondTab.setOnClickListener(new MainClickListener(this, 5));
        getBinding().primaryButton.setOnClickListener(new ViewClickListener(this, 6));
        getBinding().secondaryButton.setOnClickListener(new MultiClickListener(this, 6));

    }

    @Override
    public final void onResume() {
        super.onResume();



        // Both lists are reset before any loader starts, so each resume begins from empty lists.
        firstItems.clear();
        secondItems.clear();



        Job job;
        Function1<Throwable, Unit> completionHandler;
        // SDK_INT above 29 means API 30 or later. That branch uses a fresh main-dispatcher scope
        // that is not tied to this activity's lifecycle. The other branch uses lifecycleScope,
        // which is cancelled when the activity is destroyed.
        if (Build.VERSION.SDK_INT > 29) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhatsappBusinessFilesLoader(this));
            // The selected handler is attached to the job after the branch and runs once on
            // completion, failure or cancellation, receiving the cause or null.
            completionHandler = new WhatsappBusinessErrorStateHandler(this);
        } else {
            job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhatsappBusinessLoadAllFilesCoroutine(this, null));
            completionHandler = new WhatsappBusinessErrorRecoveryHandler(this);
        }
        ((JobSupport) job).invokeOnCompletion(completionHandler);

        // Reads firstItems at the moment this line runs, after the clear above and the launch
        // calls, and sets emptyView from that alone: shown when the list is empty, hidden
        // otherwise.
        if (firstItems.isEmpty()) {
            getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyView.setVisibility(View.GONE);
        }
        /* Ads */
        if(AdHelper.isNetworkAvailable(this) && !adShown){



            findViewById(R.id.adContainer).setVisibility(View.GONE);
            findViewById(R.id.contentccc).setVisibility(View.VISIBLE);

            // Set before the request, so a banner is asked for at most once per instance. With no
            // network the flag stays false and a later resume retries.
            adShown = true;

            AdHelper.loadBannerAd(this,findViewById(R.id.contentccc),findViewById(R.id.relative_banner));

        }
        /* Ads */
    }


    /**
     * Each call creates a new WhatsappImageAdapter over list and replaces the first grid's
     * adapter. The grid uses a two-span GridLayoutManager with orientation 1 (VERTICAL), not
     * reversed. A null list throws before any view changes.
     */
    public final void showFirstItems(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.getBinding().firstRecyclerView.setHasFixedSize(true);
        this.getBinding().firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        this.firstAdapter = new WhatsappImageAdapter(this,list);
        RecyclerView recyclerView = this.getBinding().firstRecyclerView;
        WhatsappImageAdapter adapter = this.firstAdapter;
        Intrinsics.checkNotNull(adapter);
        recyclerView.setAdapter(adapter);
        WhatsappImageAdapter currentAdapter = this.firstAdapter;
        Intrinsics.checkNotNull(currentAdapter);
        currentAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors showFirstItems for the second grid and secondAdapter, replacing any adapter set by
     * an earlier call.
     */
    public final void showSecondItems(ArrayList<Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.getBinding().secondRecyclerView.setHasFixedSize(true);
        this.getBinding().secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        this.secondAdapter = new WhatsappImageAdapter(this, list);
        RecyclerView recyclerView = this.getBinding().secondRecyclerView;
        WhatsappImageAdapter adapter = this.secondAdapter;
        Intrinsics.checkNotNull(adapter);
        recyclerView.setAdapter(adapter);
        WhatsappImageAdapter currentAdapter = this.secondAdapter;
        Intrinsics.checkNotNull(currentAdapter);
        currentAdapter.notifyDataSetChanged();
    }

}
