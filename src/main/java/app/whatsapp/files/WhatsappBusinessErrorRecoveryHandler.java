package app.whatsapp.files;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import kotlin.Unit;

import re.Function1;

public final class WhatsappBusinessErrorRecoveryHandler extends se.h_2 implements Function1 {
    public final WhatsappBusinessActivity activity;

    public WhatsappBusinessErrorRecoveryHandler(WhatsappBusinessActivity whatsappBusinessActivity) {
        super(1);
        this.activity = whatsappBusinessActivity;
    }

    @Override
    public final Object invoke(Object value) {
        he.m_2.H(this.activity.firstItems);
        he.m_2.H(this.activity.secondItems);
        // Both lists are shown even if empty, after the same step is applied to each. The argument
        // is ignored.
        this.activity.showFirstItems(this.activity.firstItems);
        this.activity.showSecondItems(this.activity.secondItems);
        return Unit.INSTANCE;
    }
}
