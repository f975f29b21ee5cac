/*
 * A one-argument Kotlin function object that ignores its argument, reverses the business
 * activity's two file lists in place, hands each list to its display method and returns Unit.
 */
package app.whatsapp.files;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WhatsappBusinessErrorRecoveryHandler extends Lambda implements Function1 {
    public final WhatsappBusinessActivity activity;

    public WhatsappBusinessErrorRecoveryHandler(WhatsappBusinessActivity whatsappBusinessActivity) {
        super(1);
        this.activity = whatsappBusinessActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Reversal changes the activity's own lists rather than copies, so invoking this twice
        // brings back the original order.
        java.util.Collections.reverse(this.activity.firstItems);
        java.util.Collections.reverse(this.activity.secondItems);
        this.activity.showFirstItems(this.activity.firstItems);
        this.activity.showSecondItems(this.activity.secondItems);
        return Unit.INSTANCE;
    }
}
