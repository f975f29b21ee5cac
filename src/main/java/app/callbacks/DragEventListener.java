/*
 * A shared drag listener that does not take part in drags.
 */
package app.callbacks;

import android.view.DragEvent;
import android.view.View;

import java.util.Objects;

public final class DragEventListener implements View.OnDragListener {
    public static final DragEventListener INSTANCE = new DragEventListener();

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        Objects.toString(dragEvent);
        // Returning false declines the drag, so this view gets no further events for that drag
        // operation.
        return false;
    }
}
