/*
 * The request URL is a decrypted base string, followed by the path that the activity's
 * categoryStore gives for categoryId, followed by .json. It runs on the OkHttpClient the caller
 * supplies. onPostExecute parses the stored text into the activity's categoryNames and rebuilds
 * the RecyclerView around a new CaptionAdapter. onPostExecute reads captionJson, so it relies on
 * doInBackground having finished first.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad_utils.AesDecryptor;
import app.downloads.CategoryStore;
import app.downloads.DownloadHelper;
import app.instagram.feed.AsyncTask2;
import app.ui.CaptionAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import solmedor.story.reels.video.downloader.view.activity.instagram.CaptionActivity;
import okhttp3.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Fetches one caption category's JSON off the main thread and fills the activity's list
 * afterwards. The caption JSON is passed between the two steps through a field of this task.
 */
public final class CaptionLoadTask extends AsyncTask2 {
    /**
     * Provides categoryStore for the URL; onPostExecute sets its categoryNames and captionAdapter
     * and configures its recyclerView.
     */
    public final CaptionActivity activity;
    /**
     * Key passed to categoryStore.getCategoryPath to choose the URL's path segment.
     */
    public final int categoryId;
    /**
     * Runs the single request; CaptionTabListener creates a new client for each tab selection.
     */
    public final OkHttpClient request;
    /**
     * Holds the response text; it stays null if the request fails before the body is read.
     */
    private String captionJson;

    public CaptionLoadTask(CaptionActivity captionActivity, int categoryId, OkHttpClient service) {
        super(captionActivity);
        activity = captionActivity;
        this.categoryId = categoryId;
        request = service;
    }

    @Override
    public final void doInBackground() {
        try {
            DownloadHelper.Utils utils = DownloadHelper.utils;
            String first = AesDecryptor.decrypt("451FD5C49E52CFAAD8C3E9A6BC864CFA2B814E7C6F8C00385D488CB21A8277A7D0EC434965FFB105A6AC39A2184332CD");
            CategoryStore categoryStore = this.activity.categoryStore;
            Intrinsics.checkNotNull(categoryStore);
            categoryStore.getCategoryPath(categoryId);
            OkHttpClient client = this.request;

            Request.Builder httpRequestBuilder = new Request.Builder();
            StringBuilder urlBuilder = new StringBuilder(first);
            CategoryStore categoryStore2 = this.activity.categoryStore;
            Intrinsics.checkNotNull(categoryStore2);
            // Example: a category path p gives the URL base + p + ".json"; a null categoryStore
            // makes checkNotNull throw NullPointerException first.
            httpRequestBuilder.url(urlBuilder.append(categoryStore2.getCategoryPath(this.categoryId)).append(".json").toString());
            Request httpRequest = httpRequestBuilder.build();
            Call call = client.newCall(httpRequest);

            // The call runs synchronously on this background thread, and the body is read here
            // too. Any failure, checked or not, propagates through rethrow and is not caught here.
            Response captionResponse = call.execute();
            ResponseBody captionBody = captionResponse.body();
            // A response without a body throws NullPointerException here instead of storing null.
            Intrinsics.checkNotNull(captionBody);
            this.captionJson = captionBody.string();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onPostExecute() {
        try {
            String json = this.captionJson;

            Type type = new CaptionListType().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<String>>() {}.type");
            CaptionActivity captionActivity = this.activity;
            // Gson returns null for null or empty input, so a missing captionJson fails the check
            // below instead of clearing the list.
            Object fromJson = new Gson().fromJson(json, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(catspecdata, type)");
            ArrayList<String> arrayList = (ArrayList) fromJson;
            Objects.requireNonNull(captionActivity);
            captionActivity.categoryNames = arrayList;
            CaptionActivity captionActivity2 = this.activity;
            // The list is set up again on every load: fixed size, a vertical LinearLayoutManager
            // and a new adapter over the new categoryNames, replacing the adapter from any earlier
            // tab.
            captionActivity2.getBinding().recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(captionActivity2);
            captionActivity2.getBinding().recyclerView.setLayoutManager(layoutManager);
            captionActivity2.captionAdapter = new CaptionAdapter(captionActivity2, captionActivity2.categoryNames);
            captionActivity2.getBinding().recyclerView.setAdapter(captionActivity2.captionAdapter);
            RecyclerView.Adapter adapter = captionActivity2.captionAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
