/*
 * A one-argument Kotlin function object that, given a Throwable, shows the activity's empty view
 * when the list behind the visible recycler view is empty and hides it otherwise.
 */
package app.whatsapp.files;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WhatsappErrorStateHandler extends Lambda implements Function1 {
    public final WhatsappActivity activity;

    public WhatsappErrorStateHandler(WhatsappActivity whatsappActivity) {
        super(1);
        this.activity = whatsappActivity;
    }

    @Override
    public final Object invoke(Object value) {
        boolean shouldShowError;
        // A non-Throwable argument makes this cast throw before any view is touched.
        Throwable error = (Throwable) value;
        // The empty view follows whichever list is on screen, and the error itself is never read.
        if (this.activity.getBinding().firstRecyclerView.getVisibility() == View.VISIBLE) {
            // Any visibility other than VISIBLE on the first recycler view hands the decision to
            // the second list.
            shouldShowError = this.activity.firstItems.isEmpty();
        } else {
            shouldShowError = this.activity.secondItems.isEmpty();
        }
        if (shouldShowError) {
            this.activity.getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            this.activity.getBinding().emptyView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
