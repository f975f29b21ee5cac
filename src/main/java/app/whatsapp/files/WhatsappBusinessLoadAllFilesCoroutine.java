/*
 * A Kotlin suspend lambda that fills the business activity's two lists from the folder at
 * statusesPath, skipping any entry named .nomedia. Names containing .mp4 go to secondItems and all
 * other entries go to firstItems. invoke builds a fresh coroutine for the given continuation and
 * runs invokeSuspend at once, which has no suspension point, while create builds the copy the
 * coroutine machinery asks for. Entries are appended, so calling it twice without clearing the
 * lists adds every file again.
 */
package app.whatsapp.files;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

@DebugMetadata(c = "solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappBusinessActivity$loadAllFiles$3", f = "WhatsappBusinessActivity.kt", l = {}, m = "invokeSuspend")
public final class WhatsappBusinessLoadAllFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsappBusinessActivity activity;

    public WhatsappBusinessLoadAllFilesCoroutine(WhatsappBusinessActivity whatsappBusinessActivity, Continuation<? super WhatsappBusinessLoadAllFilesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = whatsappBusinessActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WhatsappBusinessLoadAllFilesCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int length;
        // If the incoming result carries a failure, this rethrows it before any file is read.
        ResultKt.throwOnFailure(result);
        // listFiles gives null when the path is missing or not a directory, and the guard below
        // then leaves both lists as they were.
        File[] listFiles = new File(this.activity.statusesPath).listFiles();
        if (listFiles != null && (length = listFiles.length) > 0) {
            int i = 0;
            do {
                // The index is taken before i is incremented, so each pass reads the current entry
                // and the loop stops once i reaches length.
                int index = i;
                i++;
                if (!Intrinsics.areEqual(listFiles[index].getName(), ".nomedia")) {
                    String name = listFiles[index].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "files[i].name");
                    // A substring test, not a suffix test: clip.mp4 and clip.mp4.tmp both count as
                    // videos, while photo.jpg or a subfolder lands in firstItems.
                    if (name.contains(".mp4")) {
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
    public final Object invoke(Object scope, Object continuation) {
        WhatsappBusinessLoadAllFilesCoroutine coroutine = new WhatsappBusinessLoadAllFilesCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is discarded, and Unit is returned directly because the
        // body finishes without suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
