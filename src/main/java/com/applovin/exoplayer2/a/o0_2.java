/*
 * Bridges a completion callback to a Task, or forwards both values to a_2.h0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import da.y_2;

import f6.h_2;

public final class o0_2 implements p_2.a_2, h_2 {
    public final Object c;
    public final Object d;

    public o0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    /**
     * A non-null exception fails the TaskCompletionSource; otherwise the source completes with d.
     * The try methods leave an already completed source as it is instead of throwing.
     */
    @Override // f6.h_2
    public final void b(Exception exc) {
        TaskCompletionSource source = (TaskCompletionSource) this.c;
        y_2 result = (y_2) this.d;
        if (exc != null) {
            source.trySetException(exc);
        } else {
            source.trySetResult(result);
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.h0((b_2.a_2) this.c, (m_2) this.d, (b_2) obj);
    }
}
