// Stand-in for yuku.ambilwarna.AmbilWarnaDialog (AmbilWarna, JitPack only, not served): an
// AlertDialog with a hue bar and a preview; OK hands the colour to the listener, Cancel cancels.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.divyanshu.colorseekbar.ColorSeekBar;

/**
 * Shows an AlertDialog with a preview strip over a hue bar, where a touch sets the colour from its
 * horizontal position. Unlike AmbilWarna, this stub has no saturation-value square and no alpha
 * slider when supportsAlpha is true.
 */
public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    public final AlertDialog dialog;
    public final View hueBar;
    private final View preview;
    private int color;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.color = supportsAlpha ? color : color | 0xFF000000;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        preview.setBackgroundColor(this.color);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        hueBar = new View(context);
        hueBar.setBackgroundColor(Color.LTGRAY);
        hueBar.setOnTouchListener((v, event) -> {
            float fraction = v.getWidth() <= 0 ? 0f : event.getX() / v.getWidth();
            setColor(ColorSeekBar.colorAt(fraction));
            return event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        });
        layout.addView(hueBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onOk(this, this.color);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) {
                        listener.onCancel(this);
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel(this);
                    }
                })
                .create();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        preview.setBackgroundColor(color);
    }

    public void show() {
        dialog.show();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
