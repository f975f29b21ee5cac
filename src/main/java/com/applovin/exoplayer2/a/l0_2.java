/*
 * Carries two values either for a forward to a_2.T or for a continuation on a task whose result is
 * an Integer.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import bb.l_2;
import bb.m_2;

import com.applovin.exoplayer2.d0_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import g7.g_2;

public final class l0_2 implements p_2.a_2, Continuation {
    public final Object c;
    public final Object d;

    public l0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.T((b_2.a_2) this.c, (Exception) this.d, (b_2) obj);
    }

    /**
     * Returns the task untouched unless g_2.a() is true and the result is 402; only then does it
     * call m_2.a with the context and intent and continue that task with d0_2.d on l_2.d.
     * getResult is reached only after g_2.a() passes.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Context context = (Context) this.c;
        Intent intent = (Intent) this.d;
        Object sharedState = m_2.b;
        if (!g_2.a() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return m_2.a(context, intent).continueWith(l_2.d, d0_2.d);
    }
}
