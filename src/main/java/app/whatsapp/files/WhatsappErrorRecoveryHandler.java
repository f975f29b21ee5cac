/*
 * A one-argument Kotlin function object that ignores its argument, reverses the activity's two
 * file lists in place, and passes each reversed list to its matching show method.
 */
package app.whatsapp.files;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WhatsappErrorRecoveryHandler extends Lambda implements Function1 {
    public final WhatsappActivity activity;

    public WhatsappErrorRecoveryHandler(WhatsappActivity whatsappActivity) {
        super(1);
        this.activity = whatsappActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Lists are reversed in place, not copied, so the activity keeps the new order after this
        // returns.
        java.util.Collections.reverse(this.activity.firstItems);
        java.util.Collections.reverse(this.activity.secondItems);
        this.activity.showFirstItems(this.activity.firstItems);
        this.activity.showSecondItems(this.activity.secondItems);
        return Unit.INSTANCE;
    }
}
