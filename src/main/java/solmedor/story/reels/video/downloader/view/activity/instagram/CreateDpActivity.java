/*
 * Sets up an empty titled pager linked to the tab strip. It then fetches frames.json on a
 * background thread, parses it with Gson into a FrameModel, and passes the result to showFrames on
 * the UI thread. Any failure during the fetch or the parse leaves the model null, which showFrames
 * treats the same as an empty catalogue. Each category in the data becomes one FrameFragment page
 * titled with that category's name.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import ad_utils.AesDecryptor;
import app.binding.TabPagerBaseBinding;
import app.download2.FrameFragment;
import app.ui.TitledFragmentPagerAdapter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.model.Datum;
import solmedor.story.reels.video.downloader.model.FrameModel;

/**
 * Create DP: loads the frame catalogue from the content server and shows one tab of frames per
 * category. The server's base URL is hidden (AesDecryptor), so the load fails and a toast says so.
 */
public class CreateDpActivity extends AppCompatActivity {
    public TabPagerBaseBinding binding;
    public TitledFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_dpactivity);
        binding.imageView.setOnClickListener(v -> finish());
        adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // OkHttp's execute call blocks, so the request runs on a plain thread rather than the UI
        // thread.
        new Thread(() -> {
            FrameModel model = null;
            try {
                String url = AesDecryptor.decrypt("451FD5C49E52CFAAD8C3E9A6BC864CFA2B814E7C6F8C00385D488CB21A8277A7D0EC434965FFB105A6AC39A2184332CD");
                // try-with-resources closes the response even if reading the body or parsing it
                // throws.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url + "frames.json").build()).execute()) {
                    model = new Gson().fromJson(response.body().string(), FrameModel.class);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // model is reassigned inside the try, so a final copy is taken for the UI-thread
            // lambda to capture.
            FrameModel frames = model;
            runOnUiThread(() -> showFrames(frames));
        }).start();
    }

    private void showFrames(FrameModel model) {
        // The thread can finish after the user has left the screen. A finishing or destroyed
        // activity skips any change to the pager.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (model == null || model.getData() == null || model.getData().isEmpty()) {
            Toast.makeText(this, "Frames are not available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fragments and titles are appended side by side, so page i and title i always belong to
        // the same category. notifyDataSetChanged then makes the pager pick up the new pages.
        for (Datum datum : model.getData()) {
            adapter.fragmentList.add(new FrameFragment(datum));
            adapter.titleList.add(datum.getCatName());
        }
        adapter.notifyDataSetChanged();
    }
}
