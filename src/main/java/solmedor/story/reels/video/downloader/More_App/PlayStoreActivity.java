package solmedor.story.reels.video.downloader.More_App;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ad_utils.AesDecryptor;
import promo.AppListAdapter;
import promo.AppListRequest;
import promo.AppListResponseListener;
import promo.AppPagerAdapter;
import promo.IgnoreErrorListener;
import promo.PromoData;
import solmedor.story.reels.video.downloader.R;

/**
 * "More apps": a four-page pager of the first promoted apps and the list of all of them, filled
 * from the promo list request. appsView stays hidden until that list has entries; its URL is
 * hidden (AesDecryptor's key is zeroed), so decrypt throws and the screen keeps its empty text.
 */
public class PlayStoreActivity extends AppCompatActivity {
    public View appsView;
    public ViewPager pager;
    public RecyclerView appsList;
    public AppPagerAdapter pagerAdapter;
    public AppListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_store);
        appsView = findViewById(R.id.apps_view);
        pager = findViewById(R.id.apps_pager);
        appsList = findViewById(R.id.apps_list);
        appsView.setVisibility(View.GONE);
        try {
            RequestQueue queue = Volley.newRequestQueue(this);
            queue.add(new AppListRequest(AesDecryptor.decrypt(PromoData.hexPayload), new AppListResponseListener(this, this), new IgnoreErrorListener()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by AppListResponseListener once the list has been read: the pager pages and the list
     * are built from PromoData.apps.
     */
    public void onAppsLoaded() {
        pagerAdapter = new AppPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        appsList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AppListAdapter(this, PromoData.apps);
        appsList.setAdapter(listAdapter);
    }
}
