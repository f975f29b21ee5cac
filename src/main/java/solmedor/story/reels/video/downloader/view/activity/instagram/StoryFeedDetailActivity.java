/*
 * Shows a user's header, with display name, user name and round profile picture, above a pager
 * holding a single story-feed tab. onCreate looks up the views, fills them from intent extras,
 * loads the picture with Glide, and builds a StoryFeedFragment whose arguments carry the user id
 * under "param1". Only the "UserId" extra is required; the other extras are passed on as they are,
 * null included.
 */
package solmedor.story.reels.video.downloader.view.activity.instagram;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ProfileTabsBinding;
import app.download2.StoryFeedFragment;
import app.listeners.DialogClickListener;
import app.ui.TabPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import solmedor.story.reels.video.downloader.R;

public final class StoryFeedDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * Starts empty and is replaced in onCreate by the required "UserId" extra.
     */
    public String userId = "";
    public String displayName;
    public String userName;
    public String profileImageUrl;
    public ImageView backButton;
    public TextView nameView;
    public TextView userNameView;
    public ViewPager viewPager;
    public CircleImageView profileImageView;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) { 
        this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(8208);
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_story_feed_detail);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026tivity_story_feed_detail)");
        ProfileTabsBinding storyBinding = (ProfileTabsBinding)contentBinding;
        this.backButton = (ImageView)this.findViewById(R.id.im_back);
        this.nameView = (TextView)this.findViewById(R.id.tvHeadName);
        this.userNameView = (TextView)this.findViewById(R.id.tvHeadUserName);
        this.viewPager = (ViewPager)this.findViewById(R.id.viewpager);
        this.profileImageView = (CircleImageView)this.findViewById(R.id.imHeadImage);
        this.tabLayout = (TabLayout)this.findViewById(R.id.tabs);
        
        String userIdExtra = this.getIntent().getStringExtra("UserId");
        // A missing "UserId" extra makes this check throw, ending onCreate before any view is
        // filled.
        Intrinsics.checkNotNull(userIdExtra);
        this.userId = userIdExtra;
        this.displayName = this.getIntent().getStringExtra("Name");
        this.userName = this.getIntent().getStringExtra("UserName");
        this.profileImageUrl = this.getIntent().getStringExtra("ProfileImage");
        View back = this.backButton;
        Intrinsics.checkNotNull(back);
        back.setOnClickListener(new DialogClickListener(this, 7));
        TextView label = this.nameView;
        Intrinsics.checkNotNull(label);
        label.setText(this.displayName);
        label = this.userNameView;
        Intrinsics.checkNotNull(label);
        label.setText(this.userName);
        
        // Glide fetches the image outside this call and sets it on the circle view when it is
        // ready.
        RequestBuilder<Drawable> request = Glide.with(this).load(this.profileImageUrl);
        CircleImageView profileImage = this.profileImageView;
        Intrinsics.checkNotNull(profileImage);
        request.into(profileImage);
        ViewPager pager = this.viewPager;
        Intrinsics.checkNotNull(pager);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager);
        StoryFeedFragment.Companion companion = StoryFeedFragment.Companion;
        String param = this.userId;
        Intrinsics.checkNotNullParameter(param, "param1");
        Fragment storyFragment = new StoryFeedFragment();
        // The user id travels in the arguments bundle under "param1" rather than through a
        // constructor parameter. It is set before the fragment is handed to the adapter.
        Bundle arguments = new Bundle();
        arguments.putString("param1", param);
        storyFragment.setArguments(arguments);
        String title = this.getResources().getString(R.string.story);
        // fragments and titles are parallel lists. Appending to both keeps index 0 of each paired,
        // giving one tab titled with the story string.
        adapter.fragments.add(storyFragment);
        adapter.titles.add(title);
        pager.setAdapter(adapter);
        TabLayout tabs = this.tabLayout;
        Intrinsics.checkNotNull(tabs);
        // Linked after setAdapter, so the tab layout creates its single tab from the adapter.
        tabs.setupWithViewPager(this.viewPager);
    }
}
