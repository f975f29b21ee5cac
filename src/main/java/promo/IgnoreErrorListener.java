package promo;

import h3.q;
import h3.v_2;

/**
 * Request errors are dropped; the list stays as it was.
 */
public final class IgnoreErrorListener implements q.a_2 {

    @Override
    public final void a(v_2 error) {
    }
}
