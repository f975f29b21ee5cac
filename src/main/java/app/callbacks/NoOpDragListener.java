/*
 * A shared drag listener that declines every drag event by returning false, so the view gets no
 * further events of that drag.
 */
package app.callbacks;

import android.view.DragEvent;
import android.view.View;

import java.util.Objects;

public final class NoOpDragListener implements View.OnDragListener {
    public static final NoOpDragListener instance = new NoOpDragListener();

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        Objects.toString(dragEvent);
        return false;
    }
}
