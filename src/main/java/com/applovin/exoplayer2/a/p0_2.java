/*
 * Wraps one object and serves as either an ad-finished callback or a bottom-navigation listener.
 * As the ad callback, c is a HomeFragment, and it opens InstagramActivity. As the listener, c is a
 * SetFrameActivity, and each menu item either switches which of its three panels (tab row, frame
 * list, filter list) is visible, opens the color picker, or requests media permissions.
 */
package com.applovin.exoplayer2.a;

import ad_utils.AdHelper;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.karumi.dexter.Dexter;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity.PermissionListener;

import app.download2.HomeFragment;
import app.tasks.DialogRunnable;

import java.util.ArrayList;

import app.callbacks.ColorPickListener;

import kotlin.jvm.internal.Intrinsics;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class p0_2 implements BottomNavigationView.OnNavigationItemSelectedListener, AdHelper.AdCallback {
    public final Object c;

    public p0_2(Object obj) {
        this.c = obj;
    }

    /**
     * Starts InstagramActivity from the fragment's host; requireActivity throws if the fragment is
     * no longer attached.
     */
    @Override // ad_utils.AdHelper.AdCallback
    public final void onComplete() {
        Fragment homeFragment = (HomeFragment) this.c;
        int requestCode = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.startActivity(new Intent(homeFragment.requireActivity(), InstagramActivity.class));
    }

    /**
     * Returns true for every item, matched or not, so the bottom navigation marks the tapped item
     * as selected; an unknown id changes nothing.
     */
    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        SetFrameActivity activity = (SetFrameActivity) this.c;
        int requestCode = SetFrameActivity.REQUEST_CODE_PERMISSIONS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.frameSelection) {
                View view = activity.tabLayout;
                Intrinsics.checkNotNull(view);
                // Frames shows the tab row and frame list and hides filters.
                view.setVisibility(View.VISIBLE);
                View view2 = activity.frameRecycler;
                Intrinsics.checkNotNull(view2);
                view2.setVisibility(View.VISIBLE);
                View filterView1 = activity.filterRecycler;
                Intrinsics.checkNotNull(filterView1);
                filterView1.setVisibility(View.GONE);
        } else if (itemId == R.id.colorSlection) {
                // Color mode hides all three panels and opens the picker starting at
                // activity.colorMain, with the choice going to a ColorPickListener bound to the
                // activity.
                View view3 = activity.tabLayout;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(View.GONE);
                View filterView2 = activity.filterRecycler;
                Intrinsics.checkNotNull(filterView2);
                filterView2.setVisibility(View.GONE);
                View view4 = activity.frameRecycler;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(View.GONE);
                new AmbilWarnaDialog(activity, activity.colorMain, false, new ColorPickListener(activity)).show();
        } else if (itemId == R.id.filterSelection) {
                // Filters need an image. Without one, only the "Please Select Image" toast is
                // posted to the UI thread, and the panels stay as they are.
                if (activity.imageUri == null) {
                    activity.runOnUiThread(new DialogRunnable(activity, 7));
                } else {
                    // With an image present, only the filter list is shown.
                    View view5 = activity.tabLayout;
                    Intrinsics.checkNotNull(view5);
                    view5.setVisibility(View.GONE);
                    View view6 = activity.frameRecycler;
                    Intrinsics.checkNotNull(view6);
                    view6.setVisibility(View.GONE);
                    View filterView3 = activity.filterRecycler;
                    Intrinsics.checkNotNull(filterView3);
                    filterView3.setVisibility(View.VISIBLE);
                    // Thumbnails load off the UI thread, and each filter selection starts another
                    // thread.
                    new Thread(activity::loadFilterThumbnails).start();
                }
        } else if (itemId == R.id.addImage) {
                // From API 33, storage access is split into per-media permissions, so newer
                // devices ask for images and video instead of external storage.
                ArrayList<String> arrayList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayList.add("android.permission.READ_MEDIA_IMAGES");
                    arrayList.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                // Dexter checks the whole list in one request and reports the outcome to a
                // PermissionListener bound to the activity.
                Dexter.withContext(activity).withPermissions(arrayList).withListener(new PermissionListener(activity)).check();
        }
        return true;
    }
}
