/*
 * A Kotlin suspend lambda that reads the folder at the activity's statusesPath and sorts its
 * entries into two lists: names containing .mp4 into secondItems and everything else into
 * firstItems, with .nomedia skipped. invoke creates a fresh instance for the supplied continuation
 * and runs invokeSuspend immediately, which completes without suspending, while create gives the
 * coroutine machinery its own copy bound to the same activity. Nothing is cleared first, so
 * repeated runs append duplicates.
 */
package app.whatsapp.files;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

@DebugMetadata(c = "solmedor.story.reels.video.downloader.view.activity.whatsapp.WhatsappActivity$loadAllFiles$3", f = "WhatsappActivity.kt", l = {}, m = "invokeSuspend")
public final class WhatsappLoadAllFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsappActivity activity;

    public WhatsappLoadAllFilesCoroutine(WhatsappActivity whatsappActivity, Continuation<? super WhatsappLoadAllFilesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = whatsappActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WhatsappLoadAllFilesCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int length;
        // A failed result passed in is rethrown here instead of listing the folder.
        ResultKt.throwOnFailure(result);
        // A null array, for a missing path or one that is not a directory, skips the loop and
        // leaves both lists as they were.
        File[] listFiles = new File(this.activity.statusesPath).listFiles();
        if (listFiles != null && (length = listFiles.length) > 0) {
            int i = 0;
            do {
                // index holds the entry for this pass because i has already moved on by the time
                // the body runs.
                int index = i;
                i++;
                if (!Intrinsics.areEqual(listFiles[index].getName(), ".nomedia")) {
                    String name = listFiles[index].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "files[i].name");
                    // The match is on a substring anywhere in the name, so movie.mp4.part is
                    // treated as a video and a subfolder goes to firstItems.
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
        WhatsappLoadAllFilesCoroutine coroutine = new WhatsappLoadAllFilesCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's own return value is dropped, and Unit stands in because no suspension
        // can happen.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
