/*
 * Previews one image file in three tabs, Instagram, Facebook and WhatsApp, each a fragment given
 * the decoded Bitmap. onCreate reads the File from the intent extra named "imageUrl" and decodes
 * it through MediaStore. Only after that does it build the pager adapter, attach it to the view
 * pager and link the tab layout. If decoding throws, the activity finishes before any adapter is
 * created.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import solmedor.story.reels.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

import app.download2.FacebookFragment;
import app.download2.InstagramFragment;
import app.download2.WhatsAppFragment;
import app.listeners.ActivityClickListener2;
import app.ui.TitledFragmentAdapter;

public final class PreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    
    public ViewPager viewPager;
    public TitledFragmentAdapter pagerAdapter;
    public TabLayout tabLayout;
    /**
     * Set once in onCreate; the same reference is passed to all three fragment constructors.
     */
    public Bitmap bitmap;
    public File imageFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) { 
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_preview);
        this.viewPager = (ViewPager)this.findViewById(R.id.previewViewPager);
        this.tabLayout = (TabLayout)this.findViewById(R.id.previewTabLayout);
        this.findViewById(R.id.back_preview).setOnClickListener(new ActivityClickListener2(this, 3));
        // The extra under key "imageUrl" is cast to File, so the sender must put a File there, not
        // a String.
        this.imageFile = (File)this.getIntent().getSerializableExtra("imageUrl");
        
        // A file that is gone or cannot be decoded closes the screen, as there is nothing to show.
        try {
            this.bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.fromFile(imageFile));
        } catch (IOException e) {
            e.printStackTrace();
            this.finish();
            return;
        }
        
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        this.pagerAdapter = new TitledFragmentAdapter(fragmentManager);
        TitledFragmentAdapter adapter = this.pagerAdapter;
        Bitmap image = this.bitmap;
        Intrinsics.checkNotNull(image);
        // Tabs follow the order of the addFragment calls: Instagram first, then Facebook, then
        // WhatsApp.
        adapter.addFragment(new InstagramFragment(image), "Instagram");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        image = this.bitmap;
        Intrinsics.checkNotNull(image);
        adapter.addFragment(new FacebookFragment(image), "Facebook");
        adapter = this.pagerAdapter;
        Intrinsics.checkNotNull(adapter);
        image = this.bitmap;
        Intrinsics.checkNotNull(image);
        adapter.addFragment(new WhatsAppFragment(image), "WhatsApp");
        ViewPager pager = this.viewPager;
        Intrinsics.checkNotNull(pager);
        // The adapter is set before setupWithViewPager, which builds the tabs from the pager's
        // current adapter and its page titles.
        pager.setAdapter(this.pagerAdapter);
        TabLayout tabs = this.tabLayout;
        Intrinsics.checkNotNull(tabs);
        tabs.setupWithViewPager(this.viewPager);
    }
}
