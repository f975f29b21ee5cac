/*
 * Replaces a rating bar's star drawables with bitmap-shaded rounded shapes and sizes the bar from
 * the star bitmap. The constructor passes the styled progress drawable through wrapDrawable. That
 * method recurses through wrapper and layer drawables, rasterizes vector stars with
 * toBitmapDrawable, and turns each bitmap into a shader-filled ShapeDrawable, clipping the
 * progress layers. The first bitmap it reaches is kept in firstBitmap, which onMeasure later reads
 * to make the view one bitmap width per star.
 */
package solmedor.story.reels.video.downloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import androidx.core.graphics.drawable.WrappedDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class CustomRatingBar extends AppCompatRatingBar {
   /**
    * Set by the first BitmapDrawable that wrapDrawable reaches and not replaced after that;
    * onMeasure uses its width as the width of one star, and keeps the default measurement while it
    * is null.
    */
   public Bitmap firstBitmap;
   /**
    * Returns a rebuilt drawable for the given one; z marks layers whose fill must be clipped to
    * the current rating, and it is passed unchanged into every recursive call.
    */
   @SuppressLint("RestrictedApi")
   public final Drawable wrapDrawable(Drawable drawable, boolean z) {
      if (drawable instanceof WrappedDrawable) {
         WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
         Drawable drawable2 = wrappedDrawable.getWrappedDrawable();
         if (drawable2 != null) {
            Drawable drawableWrapDrawable = wrapDrawable(drawable2, z);
            // The old inner drawable loses its callback before the wrapped copy takes its place,
            // so only the new one asks the wrapper to redraw.
            Drawable drawable3 = wrappedDrawable.getWrappedDrawable();
            if (drawable3 != null) {
               drawable3.setCallback(null);
            }
            wrappedDrawable.setWrappedDrawable(drawableWrapDrawable);
            if (drawableWrapDrawable != null) {
               drawableWrapDrawable.setCallback((Drawable.Callback) wrappedDrawable);
            }
         }
      } else {
         if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
               int id = layerDrawable.getId(i);
               // Only the progress and secondaryProgress layers get z = true; the background layer
               // is left unclipped so the empty stars draw in full.
               drawableArr[i] = wrapDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
               // Ids are copied so the rating bar can still find its progress layers by id in the
               // new layer list.
               layerDrawable2.setId(i2, layerDrawable.getId(i2));
            }
            return layerDrawable2;
         }
         if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.firstBitmap == null) {
               this.firstBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            Drawable drawable4 = shapeDrawable;
            // REPEAT on x tiles the star bitmap across the shape's width, one copy per bitmap
            // width, while CLAMP on y stretches the edge pixels if the shape is taller than the
            // bitmap.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // The source paint's color filter is carried over, so tinting set on the original star
            // survives the conversion.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Progress layers are clipped horizontally from the start so partial ratings show part of a star.
            return z ? new ClipDrawable(drawable4, 8388611, 1) : drawable4;
         }
         if (drawable instanceof VectorDrawable) {
            // Vectors are rasterized at their intrinsic size and sent back through the bitmap
            // branch, so they also become shaded shapes and can set firstBitmap.
            return wrapDrawable(toBitmapDrawable(drawable), z);
         }
         if (drawable instanceof VectorDrawableCompat) {
            return wrapDrawable(toBitmapDrawable(drawable), z);
         }
      }
      // Other drawable types, and a wrapper with no inner drawable, come back unchanged.
      return drawable;
   }
   public CustomRatingBar(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, R.attr.ratingBarStyle);
   }
   public CustomRatingBar(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      // The result is cast to LayerDrawable, so the styled progress drawable has to be a layer
      // list for construction to succeed.
      setProgressDrawable((LayerDrawable) wrapDrawable(getProgressDrawable(), false));
   }
   private Shape getDrawableShape() {
      // Eight radii, an x and y pair for each of the four corners, all 5 pixels; with no inset the
      // shape is a filled rounded rectangle.
      float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
      return new RoundRectShape(fArr, null, null);
   }
   public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
      // The drawable needs a positive intrinsic width and height, since createBitmap rejects zero
      // or negative sizes.
      Bitmap bitmapCreateBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmapCreateBitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return new BitmapDrawable(getResources(), bitmapCreateBitmap);
   }
    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);

        Bitmap bitmap = this.firstBitmap;
        if (bitmap != null) {
            // Width becomes one bitmap width per star, resolved against the parent's width spec: a
            // 48-pixel star with 5 stars asks for 240, which an AT_MOST spec of 200 cuts to 200;
            // height keeps what super measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
