/*
 * Shows the saved hashtag collection as a vertical list, and loads a banner ad once the screen has
 * network. onCreate reads a JSON array string from the app's package-named shared preferences,
 * builds the list adapter over it, and shows the empty view instead of the list when the array has
 * no entries. getBinding must only be called after onCreate assigns the binding. onResume uses the
 * adShown flag so the banner is requested at most once per activity instance.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad_utils.AdHelper;

import app.binding.ActivityHashtagCollectionBinding;
import app.listeners2.ButtonClickListener;
import app.ui.CollectionAdapter;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.R;

import org.json.JSONArray;
import org.json.JSONException;

public final class HashtagCollectionActivity extends AppCompatActivity {
    
    public ActivityHashtagCollectionBinding binding;
    public CollectionAdapter adapter;
    /**
     * Stays false through resumes without network, so each later resume tries again until a banner
     * load has been started.
     */
    public boolean adShown = false;

    public final ActivityHashtagCollectionBinding getBinding() {
        ActivityHashtagCollectionBinding current = this.binding;
        if (current == null) {
            // This call throws for an unset binding, so the throw on the next line is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) { 
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_hashtag_collection);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ivity_hashtag_collection)");
        this.binding = (ActivityHashtagCollectionBinding)contentBinding;

        JSONArray collection = null;

        try {
            SharedPreferences preferences = this.getSharedPreferences(this.getPackageName(), 0);
            // With no saved entry, the default text "null" parses to a JSON null rather than an
            // array, so the constructor throws and the catch below supplies an empty array. A
            // stored but malformed string takes the same path.
            String hashListJson = preferences.getString("hashTagCollection", "null");
            JSONArray hashTagArray = new JSONArray(hashListJson);
            collection = hashTagArray;
        } catch (JSONException e) {
            e.printStackTrace();
            JSONArray hashTagArray = new JSONArray();
            collection = hashTagArray;
        }

        // Both branches above assign collection, so it is never null here. Only the empty case
        // changes visibility; otherwise the layout keeps its own defaults.
        if (collection.length() == 0) {
            this.getBinding().empty.setVisibility(View.VISIBLE);
            this.getBinding().recyclerView.setVisibility(View.GONE);
        }

        this.getBinding().backButton.setOnClickListener(new ButtonClickListener(this, 3));
        LinearLayout emptyView = this.getBinding().empty;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.empty");
        this.adapter = new CollectionAdapter(this, collection, emptyView);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            this.findViewById(R.id.adContainer).setVisibility(View.GONE);
            this.findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            adShown = true;
            AdHelper.loadBannerAd(this, (ViewGroup) this.findViewById(R.id.contentccc), (RelativeLayout) this.findViewById(R.id.relative_banner));
        }
    }
}
