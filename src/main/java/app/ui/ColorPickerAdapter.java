/*
 * Shows a row of color swatches from a list of color ints, drawing each as a filled,
 * round-cornered shape with a border of the same color. A tap goes through
 * ColorPickerClickListener, which reads the holder's current position and reports that color to
 * colorListener when one is set. Until colorListener is set, taps are ignored.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import solmedor.story.reels.video.downloader.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ColorPickerAdapter extends RecyclerView.Adapter {
    /**
     * Public and null by default. ColorPickerClickListener checks it for null before each call.
     */
    public OnColorSelectedListener colorListener;
    public Activity activity;
    public ArrayList<Integer> colors;

    /**
     * Neither argument is checked for null. colors is read on every bind and every tap, so changes
     * to it must be followed by a notify call.
     */
    public ColorPickerAdapter(Activity activity, ArrayList<Integer> colors) {
        super();
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.color_picker_item_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ColorViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View colorView = holder.colorView;
        Object color = this.colors.get(position);
        Intrinsics.checkNotNullExpressionValue(color, "colorPickerColors[position]");
        // Unboxes the Integer; a null entry would already have thrown at the check above.
        int colorValue = ((Number) color).intValue();
        // Every bound swatch is shown.
        colorView.setVisibility(View.VISIBLE);
        // Rounded swatch filled and outlined with the color
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE. The 50 pixel corner radius rounds it, so a square
        // view up to 100 pixels across looks like a circle.
        drawable.setShape(0);
        drawable.setColor(colorValue);
        // The 3 pixel stroke uses the fill color, so the outline does not show as a separate ring.
        drawable.setStroke(3, colorValue);
        drawable.setCornerRadius(50.0F);
        // Replaces any earlier background, so a recycled holder always shows the color of its
        // current row.
        colorView.setBackgroundDrawable(drawable);
        // The listener keeps the holder rather than a position, so the row is resolved at tap
        // time.
        holder.itemView.setOnClickListener(new ColorPickerClickListener(this, holder));
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.color_picker_view);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.color_picker_view)");
            this.colorView = (ImageView) found;
        }
    }

    /**
     * Callback for a picked swatch. It receives the color int itself, not its index.
     */
    public interface OnColorSelectedListener {
        void onColorPicked(int color);
    }
}
