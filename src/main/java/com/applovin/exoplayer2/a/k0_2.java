/*
 * Holds two captured values, c and d, and serves as whichever one-method callback it was created
 * for; each override casts c and d to the types that callback needs, so an instance only works
 * through one of its interfaces. The database callback loads one context's events and then their
 * metadata, merging the two. The other callbacks hand events to an uploader, open the frame
 * editor, release a key under a lock, or pass both values on to a_2.j0.
 */
package com.applovin.exoplayer2.a;

import action.ActionHelper;

import adapter.PreviewAdapter;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import bb.a0_2;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity;

import i6.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import p6.l_2;

import app.data.j_2;
import app.data.t_2;

public final class k0_2 implements p_2.a_2, Continuation, r6.b_2.a_2, t_2.a_2, ActionHelper.OnActionListener {
    public final Object c;
    public final Object d;

    public k0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    /**
     * Passes the event collection in d to uploader.c.m and returns null as its result.
     */
    @Override // r6.b_2.a_2
    public final Object d() {
        l_2 uploader = (l_2) this.c;
        Iterable events = (Iterable) this.d;
        uploader.c.m(events);
        return null;
    }

    /**
     * The Kotlin checks throw before any intent is built, and the category name is checked too, so
     * a datum without one never opens SetFrameActivity.
     */
    @Override // action.ActionHelper.OnActionListener
    public final void onAction() {
        PreviewAdapter adapter = (PreviewAdapter) this.c;
        String preview = (String) this.d;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preview, "$preview");
        Intent intent = new Intent(adapter.activity, SetFrameActivity.class);
        String catName = adapter.datum.getCatName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(catName);
        intent.putExtra("Name", catName);
        intent.putExtra("android.intent.extra.STREAM", preview);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(adapter.activity, intent);
    }

    /**
     * Forwards c, d and the argument to a_2.j0.
     */
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.j0((b_2.a_2) this.c, (e_2) this.d, (b_2) obj);
    }

    /**
     * When store.B finds no id for the context, the events query is skipped and the result stays
     * an empty list.
     */
    @Override // q6.t_2.a_2
    public final Object apply(Object obj) {
        t_2 store = (t_2) this.c;
        r_2 context = (r_2) this.d;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        f6.b_2 encoding = t_2.h;
        Objects.requireNonNull(store);
        ArrayList arrayList = new ArrayList();
        Long l = store.B(database, context);
        if (l != null) {
            // Reads at most store.f.c() rows, with the limit passed as text, and q6.p_2 adds them
            // to arrayList.
            t_2.O(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{l.toString()}, null, null, null, String.valueOf(store.f.c())), new q6.p_2(store, arrayList, context));
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list: ids 3 and 7 give "event_id IN (3,7)", and no events
        // give "event_id IN ()".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((j_2) arrayList.get(i)).b());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        StringBuilder append = sb.append(')');
        // q6.n_2 fills hashMap with each event id mapped to a set of name/value pairs.
        t_2.O(database.query("event_metadata", new String[]{"event_id", "name", "value"}, append.toString(), null, null, null, null), new q6.n_2(hashMap));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            j_2 event = (j_2) listIterator.next();
            // Events without metadata stay as read; for the others every pair is added to a
            // builder from event.a().j(), and listIterator.set swaps in the rebuilt event so list
            // order is kept.
            if (hashMap.containsKey(event.b())) {
                i6.n_2.a_2 builder = event.a().j();
                for (t_2.b_2 metadata : (Set<t_2.b_2>) hashMap.get(event.b())) {
                    builder.b(metadata.a, metadata.b);
                }
                long id = event.b();
                r_2 eventContext = event.c();
                i6.n_2 built = builder.c();
                listIterator.set(new q6.b_2(id, eventContext, built));
            }
        }
        return arrayList;
    }

    /**
     * Logs the call and ignores a null intent; otherwise it reports the intent to
     * BrandSafetyUtils.detectAdClick before starting the activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        activity.startActivity(intent);
    }

    /**
     * Removes the key from owner.b while holding owner's lock, then returns the task unchanged so
     * the next step sees its original result.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        a0_2 owner = (a0_2) this.c;
        String key = (String) this.d;
        synchronized (owner) {
            owner.b.remove(key);
        }
        return task;
    }
}
