package com.applovin.exoplayer2.a;

import action.ActionHelper;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.emoji2.text.l_2;
import androidx.fragment.app.o_2;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.CheckableImageButton;
import com.karumi.dexter.Dexter;

import da.y_2;

import solmedor.story.reels.video.downloader.R;
import solmedor.story.reels.video.downloader.view.activity.instagram.InstagramActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity.PermissionListener;

import app.download2.HomeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import app.callbacks.ColorPickListener;

import p0.b0_2;

import q0.d_2;

/**
 * The single field c is cast to a different type in each callback, so an instance is valid only
 * for the callback it was created for.
 */
public final class p0_2 implements p_2.a_2, d_2, Continuation, BottomNavigationView.b_2, ActionHelper.OnActionListener {
    public final Object c;

    public p0_2(Object obj) {
        this.c = obj;
    }

    @Override // action.ActionHelper.OnActionListener
    public final void onAction() {
        o_2 homeFragment = (HomeFragment) this.c;
        int requestCode = HomeFragment.defaultRequestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.o0(new Intent(homeFragment.d0(), InstagramActivity.class));
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.b_2
    public final boolean b(MenuItem menuItem) {
        SetFrameActivity activity = (SetFrameActivity) this.c;
        int requestCode = SetFrameActivity.REQUEST_CODE_PERMISSIONS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        switch (menuItem.getItemId()) {
            case R.id.frameSelection:
                View view = activity.tabLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                // 0 is View.VISIBLE and 8 is View.GONE. Frames shows the tab row and frame list
                // and hides filters.
                view.setVisibility(0);
                View view2 = activity.frameRecycler;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view2);
                view2.setVisibility(0);
                View filterView1 = activity.filterRecycler;
                kotlin.jvm.internal.Intrinsics.checkNotNull(filterView1);
                filterView1.setVisibility(8);
                break;
            case R.id.colorSlection:
                View view3 = activity.tabLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view3);
                // Choosing colour hides all three panels before the picker dialog opens.
                view3.setVisibility(8);
                View filterView2 = activity.filterRecycler;
                kotlin.jvm.internal.Intrinsics.checkNotNull(filterView2);
                filterView2.setVisibility(8);
                View view4 = activity.frameRecycler;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view4);
                view4.setVisibility(8);
                new fg.a_2(activity, activity.colorMain, false, new ColorPickListener(activity)).a.show();
                break;
            case R.id.filterSelection:
                // Filters need an image. Without one, only the l_2 task is posted to the UI
                // thread, and the panels stay as they are.
                if (activity.imageUri == null) {
                    activity.runOnUiThread(new l_2(activity, 5));
                    break;
                } else {
                    View view5 = activity.tabLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view5);
                    view5.setVisibility(8);
                    View view6 = activity.frameRecycler;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view6);
                    view6.setVisibility(8);
                    View filterView3 = activity.filterRecycler;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(filterView3);
                    filterView3.setVisibility(0);
                    // The filter work runs on a new background thread.
                    new Thread(new androidx.activity.c_2(activity, 6)).start();
                    break;
                }
            case R.id.addImage:
                ArrayList<String> arrayList = new ArrayList<>();
                // API 33 and above requests the media-read permissions. Older versions request the
                // external-storage pair.
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayList.add("android.permission.READ_MEDIA_IMAGES");
                    arrayList.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                Dexter.withContext(activity).withPermissions(arrayList).withListener(new PermissionListener(activity)).check();
                break;
        }
        return true;
    }

    @Override // q0.d_2
    public final void onTouchExplorationStateChanged(boolean z) {
        e9.p_2 delegate = (e9.p_2) this.c;
        AutoCompleteTextView autoCompleteTextView = delegate.h;
        // Nothing changes when the text view is missing or a0.a_2.f returns true. The mode passed
        // is 2 while touch exploration is on and 1 while it is off.
        if (autoCompleteTextView != null && !a0.a_2.f(autoCompleteTextView)) {
            CheckableImageButton endIcon = delegate.d;
            int mode = z ? 2 : 1;
            WeakHashMap<View, p0.h0_2> viewMap = b0_2.a;
            b0_2.d_2.s(endIcon, mode);
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.p((b_2.a_2) this.c, (b_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Throws NullPointerException if c is null, before the task is examined.
        Objects.requireNonNull((da.g0_2) this.c);
        if (task.isSuccessful()) {
            y_2 result = (y_2) task.getResult();
            result.c();
            File file = result.b();
            // The result of delete is not checked. TRUE reports only that the task succeeded.
            file.delete();
            file.getPath();
            return Boolean.TRUE;
        }
        task.getException();
        return Boolean.FALSE;
    }
}
