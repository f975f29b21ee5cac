/*
 * Holds two values and a selector for two callbacks: invoke sends the values to a_2.o when c is 0
 * and to a_2.x for any other c, while onComplete hands the stored intent to the j_2 service.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import bb.j_2;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class m0_2 implements p_2.a_2, OnCompleteListener {
    public final int c;
    public final Object d;
    public final Object e;

    public m0_2(Object obj, Object obj2, int i) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.o((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
            default:
                a_2.x((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
        }
    }

    /**
     * Runs on every completion, success or failure alike, since the task is never read.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        j_2 service = (j_2) this.d;
        Intent intent = (Intent) this.e;
        int state = j_2.h;
        service.a(intent);
    }
}
