package app.listeners;

import android.content.Intent;

import ad_utils.AdHelper;
import app.download2.HomeFragment;
import functions.SingleArgFunction;
import kotlin.jvm.internal.Intrinsics;
import tasks.SuccessCallback;

import solmedor.story.reels.video.downloader.view.activity.MainActivity;
import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

/**
 * One object serves two callbacks. onComplete expects target to be a HomeFragment and onSuccess a
 * SingleArgFunction, and the wrong one throws ClassCastException.
 */
public final class WhatsappNavigator implements SuccessCallback, AdHelper.AdCallback {
    public final Object target;

    public WhatsappNavigator(Object target) {
        this.target = target;
    }

    @Override
    public final void onComplete() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int defaultRequestCode = HomeFragment.defaultRequestCode;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.startActivity(new Intent(homeFragment.d0(), WhatsappActivity.class));
    }

    @Override
    public final void onSuccess(Object result) {
        SingleArgFunction function = (SingleArgFunction) this.target;
        int defaultValue = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The result is passed on unchanged.
        function.invoke(result);
    }
}
