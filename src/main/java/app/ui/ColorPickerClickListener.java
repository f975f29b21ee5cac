/*
 * Reports a tapped swatch's color to the adapter's listener. It asks the holder for its adapter
 * position only when tapped, so the color is still right after the list shifts. The call is
 * skipped when no listener is set or the position is NO_POSITION.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final ColorPickerAdapter adapter;
    public final ColorPickerAdapter.ColorViewHolder holder;

    public ColorPickerClickListener(ColorPickerAdapter adapter, ColorPickerAdapter.ColorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ColorPickerAdapter.OnColorSelectedListener listener = adapter.colorListener;
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onColorPicked(((Number) adapter.colors.get(position)).intValue());
        }
    }
}
