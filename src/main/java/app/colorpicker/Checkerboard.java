/*
 * Builds a repeating checkerboard shader. createShader paints a two-by-two grid of white and light
 * gray squares into a square bitmap, then wraps it in a BitmapShader that tiles in both
 * directions. The pixel paint comes from the nested PaintBuilder, which holds one anti-aliased
 * Paint and lets callers chain an xfermode onto it.
 */
package app.colorpicker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public final class Checkerboard {

    public static Shader createShader(int bitmapSize) {
        // Rounds down to an even size and never goes below 8, so both halves are equal: 13 becomes
        // 12 with 6-pixel squares, while 5 becomes 8 with 4-pixel squares.
        bitmapSize = Math.max(8, (bitmapSize / 2) * 2);
        Paint pixelPaint = newPaintBuilder().paint;
        Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int squareSize = Math.round(bitmapSize / 2f);
        for (int row = 0; row < 2; row++) {
            int squareBottom;
            for (int col = 0; col < 2; col++) {
                // Squares where row plus column is even (top-left and bottom-right) are white; the
                // other two are light gray.
                pixelPaint.setColor(((row + col) % 2 == 0) ? Color.WHITE : 0xFFD0D0D0);

                int squareLeft = col * squareSize;
                int squareTop = row * squareSize;
                int squareRight = (col + 1) * squareSize;
                squareBottom = (row + 1) * squareSize;
                canvas.drawRect(squareLeft, squareTop, squareRight, squareBottom, pixelPaint);
            }
        }
        // REPEAT on both axes makes the 2x2 tile fill any area painted with this shader.
        return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public static PaintBuilder newPaintBuilder() {
        return new PaintBuilder();
    }

    public static final class PaintBuilder {
        public Paint paint;

        public PaintBuilder() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * Returns this builder so calls can be chained before paint is read.
         */
        public final PaintBuilder setXfermode(PorterDuff.Mode mode) {
            paint.setXfermode(new PorterDuffXfermode(mode));
            return this;
        }
    }
}
