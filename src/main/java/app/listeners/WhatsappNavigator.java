/*
 * An adapter that lets one object act as either an ad-completion callback or a task success
 * listener, depending on what target holds. onComplete opens WhatsappActivity from the fragment's
 * host activity. onSuccess passes the task result unchanged to the stored function.
 */
package app.listeners;

import android.content.Intent;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

/**
 * One object serves two callbacks. onComplete expects target to be a HomeFragment and onSuccess a
 * Function1, and the wrong one throws ClassCastException.
 */
public final class WhatsappNavigator implements OnSuccessListener, AdHelper.AdCallback {
    public final Object target;

    public WhatsappNavigator(Object target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int defaultRequestCode = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // requireActivity throws if the fragment is no longer attached to an activity when the ad
        // completes.
        homeFragment.startActivity(new Intent(homeFragment.requireActivity(), WhatsappActivity.class));
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 function = (Function1) this.target;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function's return value is ignored.
        function.invoke(result);
    }
}
