/*
 * Wires the search, clear, random, copy, save and collection buttons to listener objects by action
 * code. Search results come back through onTagsLoaded, which refills and sorts the shown list.
 * Taps arrive in onHashtagClicked, which toggles the tapped tag by name in selectedHashtags, marks
 * that selection in the adapter, and copies it into hashtags. showHashtags changes the marked
 * selection and updateHashtags changes the chosen set, each on its own, so the two can differ
 * until the next tap. A banner is loaded on the first resume that finds a network.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import ad_utils.AdHelper;
import app.binding.ActivityHashtagBinding;
import app.callbacks.HashTagPostCountComparator;
import app.downloads.CategoryStore;
import app.downloads.CollectionStore;
import app.downloads.TagSearchController;
import app.listeners.DownloadClickListener;
import app.listeners.MainClickListener;
import app.listeners.MultiClickListener;
import app.listeners.PasteClickListener;
import app.listeners.ViewClickListener;
import app.listeners2.ActionClickListener;
import app.ui.HashtagAdapter;
import listener.TagResultListener;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.interfaces.HastagAdapterInterface;
import solmedor.story.reels.video.downloader.model.TMHashTagModel;

/**
 * Hashtag search: a keyword is searched on Instagram, the tags found are listed by post count;
 * tapped tags (or a random 25) are the chosen set, which can be copied or saved to the collection.
 */
public final class HashtagActivity extends AppCompatActivity implements TagResultListener, HastagAdapterInterface {
    public static final int defaultValue = 0;
    public ActivityHashtagBinding binding;
    public TagSearchController downloadHelper;
    public CategoryStore categoryStore;
    public CollectionStore favouritesStore;
    public HashtagAdapter adapter;
    public View resultView;
    // The chosen set, which copy and save use.
    public ArrayList<TMHashTagModel> hashtags = new ArrayList<>();
    public ArrayList<TMHashTagModel> selectedHashtags = new ArrayList<>();
    // The search results by post count; the random pick draws from both lists.
    public ArrayList<TMHashTagModel> firstHashtagList = new ArrayList<>();
    public ArrayList<TMHashTagModel> secondHashtagList = new ArrayList<>();
    public ArrayList<TMHashTagModel> randomHashtags = new ArrayList<>();
    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_hashtag);
        this.downloadHelper = new TagSearchController(this);
        this.categoryStore = new CategoryStore(this);
        this.favouritesStore = new CollectionStore(this);
        this.resultView = binding.resultsView;
        // The adapter holds firstHashtagList itself, so results must be refilled into that same
        // list. Assigning a new list would leave the adapter showing old data.
        this.adapter = new HashtagAdapter(this, firstHashtagList, 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.searchButton.setOnClickListener(new ViewClickListener(this, 4));
        binding.clearButton.setOnClickListener(new MultiClickListener(this, 5));
        binding.randomButton.setOnClickListener(new ActionClickListener(this, 4));
        binding.copyButton.setOnClickListener(new DownloadClickListener(this, 1));
        binding.saveButton.setOnClickListener(new MainClickListener(this, 2));
        binding.collectionButton.setOnClickListener(new PasteClickListener(this, 2));
    }

    @Override
    public final void onTagsLoaded(ArrayList<TMHashTagModel> results) {
        // Clearing first drops the previous search's results before the new ones are added and
        // sorted.
        firstHashtagList.clear();
        firstHashtagList.addAll(results);
        Collections.sort(firstHashtagList, new HashTagPostCountComparator());
        binding.loadingView.setVisibility(View.GONE);
        // Loading is hidden either way. The empty view shows only when the search returned no
        // tags.
        binding.emptyView.setVisibility(firstHashtagList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onHashtagClicked(TMHashTagModel model, int mode) {
        boolean removed = false;
        // Tags are matched by name, not by object, so a model from a newer search still toggles an
        // earlier pick with the same name. Only the first match is removed.
        for (int i = 0; i < selectedHashtags.size(); i++) {
            if (selectedHashtags.get(i).getName().equals(model.getName())) {
                selectedHashtags.remove(i);
                removed = true;
                break;
            }
        }
        if (!removed) {
            selectedHashtags.add(model);
        }
        applySelection(selectedHashtags);
        updateSelection(selectedHashtags);
        adapter.notifyDataSetChanged();
    }

    /** Marks the given tags in the list. */
    public final void applySelection(ArrayList<TMHashTagModel> list) {
        adapter.setSelectedItems(list);
    }

    /** Makes the given tags the chosen set. */
    public final void updateSelection(ArrayList<TMHashTagModel> list) {
        // A copy is taken, so later taps that change selectedHashtags leave the chosen set alone
        // until this runs again.
        hashtags = new ArrayList<>(list);
    }

    /** Shows the given tags as the selection in the list. */
    public final void showHashtags(ArrayList<TMHashTagModel> list) {
        // A fresh list replaces selectedHashtags, so later taps toggle within the given tags and
        // the caller's list is not changed.
        selectedHashtags = new ArrayList<>(list);
        applySelection(selectedHashtags);
        adapter.notifyDataSetChanged();
    }

    /** Makes the given tags the chosen set. */
    public final void updateHashtags(ArrayList<TMHashTagModel> list) {
        updateSelection(list);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag changes only after the network check passes, so the banner is requested once
        // per instance, with the placeholder swapped for the real container first.
        if (AdHelper.isNetworkAvailable(this) && !adShown) {
            this.findViewById(R.id.adContainer).setVisibility(View.GONE);
            this.findViewById(R.id.contentccc).setVisibility(View.VISIBLE);
            adShown = true;
            AdHelper.loadBannerAd(this, (ViewGroup) this.findViewById(R.id.contentccc), (RelativeLayout) this.findViewById(R.id.relative_banner));
        }
    }
}
