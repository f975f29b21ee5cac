/*
 * Forwards a listener and one value to a helper chosen by c: for 0, e is cast to e_2 and passed to
 * a_2.R; for any other value, e is cast to String and passed to a_2.c. The type of e must match c,
 * or the cast throws.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

public final class n_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public n_2(b_2.a_2 listener, Object obj, int i) {
        this.c = i;
        this.d = listener;
        this.e = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.R(this.d, (e_2) this.e, (b_2) obj);
                return;
            default:
                a_2.c(this.d, (String) this.e, (b_2) obj);
                return;
        }
    }
}
