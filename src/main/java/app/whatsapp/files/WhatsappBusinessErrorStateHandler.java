/*
 * A one-argument Kotlin function object, given a Throwable, that toggles the business activity's
 * empty view: it picks the list behind whichever recycler view is visible and shows the empty view
 * only when that list has no items.
 */
package app.whatsapp.files;

import android.view.View;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WhatsappBusinessErrorStateHandler extends Lambda implements Function1 {
    public final WhatsappBusinessActivity activity;

    public WhatsappBusinessErrorStateHandler(WhatsappBusinessActivity whatsappBusinessActivity) {
        super(1);
        this.activity = whatsappBusinessActivity;
    }

    @Override
    public final Object invoke(Object value) {
        boolean shouldShowError;
        // The cast fails with ClassCastException if anything other than a Throwable is passed.
        Throwable error = (Throwable) value;
        // The empty view reflects whichever list is showing, and the error is never read.
        if (this.activity.getBinding().firstRecyclerView.getVisibility() == View.VISIBLE) {
            // Only VISIBLE selects the first list; INVISIBLE or GONE on the first recycler view
            // makes the second list decide.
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
