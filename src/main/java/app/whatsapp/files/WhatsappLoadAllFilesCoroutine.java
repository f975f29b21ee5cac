package app.whatsapp.files;

import af.c1_2;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

import kotlin.Unit;

import ke.Continuation;

import me.DebugMetadata;

import re.Function2;

import java.io.File;

import ze.l_2;

@DebugMetadata(c = "solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity$loadAllFiles$3", f = "WhatsappActivity.kt", l = {}, m = "invokeSuspend")
public final class WhatsappLoadAllFilesCoroutine extends me.h_2 implements Function2 {
    public final WhatsappActivity activity;

    public WhatsappLoadAllFilesCoroutine(WhatsappActivity whatsappActivity, Continuation<? super WhatsappLoadAllFilesCoroutine> completion) {
        super(completion);
        this.activity = whatsappActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WhatsappLoadAllFilesCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int length;
        c1_2.i(result);
        // listFiles returns null for a missing path or one that is not a directory. The loop is
        // then skipped and both lists stay as they were.
        File[] listFiles = new File(this.activity.statusesPath).listFiles();
        if (listFiles != null && (length = listFiles.length) > 0) {
            int i = 0;
            do {
                int index = i;
                i++;
                // The .nomedia marker is skipped. Files passing the '.mp4' check go to secondItems
                // and all others go to firstItems. Items are only appended, so stale entries
                // remain unless the lists are cleared beforehand.
                if (!Intrinsics.areEqual(listFiles[index].getName(), ".nomedia")) {
                    String name = listFiles[index].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "files[i].name");
                    if (l_2.I(name, ".mp4")) {
                        this.activity.secondItems.add(listFiles[index]);
                    } else {
                        this.activity.firstItems.add(listFiles[index]);
                    }
                }
            } while (i < length);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh instance and runs its body at once, always returning Unit.
        WhatsappLoadAllFilesCoroutine coroutine = new WhatsappLoadAllFilesCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
