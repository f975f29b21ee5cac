package app.whatsapp.files;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

import kotlin.Unit;

import re.Function1;

public final class WhatsappErrorRecoveryHandler extends se.h_2 implements Function1 {
    public final WhatsappActivity activity;

    public WhatsappErrorRecoveryHandler(WhatsappActivity whatsappActivity) {
        super(1);
        this.activity = whatsappActivity;
    }

    @Override
    public final Object invoke(Object value) {
        he.m_2.H(this.activity.firstItems);
        he.m_2.H(this.activity.secondItems);
        // Both lists are handed to their views even when empty. The value passed in is ignored.
        this.activity.showFirstItems(this.activity.firstItems);
        this.activity.showSecondItems(this.activity.secondItems);
        return Unit.INSTANCE;
    }
}
