/*
 * Starts a caption load whenever a tab in CaptionActivity's TabLayout is selected. The tab
 * position indexes the activity's categories list, and that entry's id goes to a new
 * CaptionLoadTask that fetches and shows the category's captions. Reselecting or leaving a tab
 * starts nothing.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import solmedor.story.reels.video.downloader.model.caption.CaptionCatModel;
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Objects;

public final class CaptionTabListener implements TabLayout.OnTabSelectedListener {
    public final CaptionActivity activity;

    public CaptionTabListener(CaptionActivity captionActivity) {
        activity = captionActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab does not reload it; only the parameter null check runs.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    /**
     * Each selection starts a fresh load with a new OkHttpClient. categories must hold an entry at
     * index tab.getPosition(), or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        CaptionActivity captionActivity = this.activity;
        ArrayList<CaptionCatModel> arrayList = captionActivity.categories;
        Intrinsics.checkNotNull(arrayList);
        // Example: selecting the third tab reads categories.get(2) and loads captions for that
        // model's id; a null categories list throws before this.
        int id = ((CaptionCatModel) arrayList.get(tab.getPosition())).getId();
        Objects.requireNonNull(captionActivity);
        OkHttpClient request = new OkHttpClient();

        CaptionLoadTask captionLoadTask = new CaptionLoadTask(captionActivity, id, request);

        captionLoadTask.execute();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
