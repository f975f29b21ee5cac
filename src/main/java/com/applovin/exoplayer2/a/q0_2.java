/*
 * Serves as an event-store query that tells whether a context has any stored event, or forwards
 * both values to a_2.V.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;

import i6.r_2;

import app.data.t_2;

public final class q0_2 implements p_2.a_2, t_2.a_2 {
    public final Object c;
    public final Object d;

    public q0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.V((b_2.a_2) this.c, (ac_2) this.d, (b_2) obj);
    }

    /**
     * Returns FALSE when store.B finds no id for the context; otherwise LIMIT 1 stops at the first
     * match, and moveToNext tells whether one exists. The query runs on the database from
     * store.h(), and the cursor is closed on both the normal and the throwing path.
     */
    @Override // q6.t_2.a_2
    public final Object apply(Object obj) {
        t_2 store = (t_2) this.c;
        r_2 context = (r_2) this.d;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        f6.b_2 encoding = t_2.h;
        Long l = store.B(database, context);
        if (l == null) {
            return Boolean.FALSE;
        }
        Cursor rawQuery = store.h().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{l.toString()});
        try {
            boolean moveToNext = rawQuery.moveToNext();
            rawQuery.close();
            return Boolean.valueOf(moveToNext);
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }
}
