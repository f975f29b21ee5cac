/*
 * Carries two values for either an uploader step that returns uploader.c.W for one context, or a
 * forward of both values and the argument to a_2.d0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import i6.r_2;

import p6.l_2;

public final class s0_2 implements p_2.a_2, r6.b_2.a_2 {
    public final Object c;
    public final Object d;

    public s0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // r6.b_2.a_2
    public final Object d() {
        l_2 uploader = (l_2) this.c;
        r_2 context = (r_2) this.d;
        return uploader.c.W(context);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.d0((b_2.a_2) this.c, (com.applovin.exoplayer2.g.a_2) this.d, (b_2) obj);
    }
}
