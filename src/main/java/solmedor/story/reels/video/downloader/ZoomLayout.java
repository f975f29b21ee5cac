/*
 * Lets the user pinch-zoom the children of a frame layout between 1x and 4x, pan them while
 * zoomed, double-tap to toggle zoom, and single-tap to notify a listener. The touch listener gives
 * each event to a GestureDetector first. Events it does not consume drive the pan/pinch state held
 * in touchMode and then go to the ScaleGestureDetector, whose onScale updates scale. After a pan
 * or pinch step the translation is clamped to the zoomed child's bounds, and applyTransform copies
 * scale and translation to every child.
 */
package solmedor.story.reels.video.downloader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public float translateX = 0f;
    public float translateY = 0f;
    public float lastScaleFactor = 0f;
    /**
     * 1 is idle, 2 is a one-finger pan, and 3 is a pinch with a second pointer down.
     */
    public int touchMode = 1;
    public OnZoomClickListener zoomClickListener = null;
    /**
     * Translation at the last finger lift; the next drag continues from it.
     */
    public float savedTranslateX = 0f;
    public float savedTranslateY = 0f;
    public float scale = 1f;
    /**
     * Finger position minus the saved translation, so the current position minus this value
     * continues the last drag. With saved 50 and a touch at 200 this is 150, and moving to 230
     * gives translateX 80.
     */
    public float touchStartX = 0f;
    public float touchStartY = 0f;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, this);
        final GestureDetector gestureDetector = new GestureDetector(context, new ZoomGestureListener());

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getPointerCount();

                // When the gesture detector consumes an event, for example the second tap of a
                // double tap, no pan or pinch handling runs for it.
                if (!gestureDetector.onTouchEvent(event)) {
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            // Panning only starts when zoomed in; at scale 1 touchMode stays 1 and
                            // moves are ignored.
                            if (scale > 1f) {
                                touchMode = 2;
                                touchStartX = event.getX() - savedTranslateX;
                                touchStartY = event.getY() - savedTranslateY;
                            }
                            break;
                        case MotionEvent.ACTION_POINTER_DOWN:
                            touchMode = 3;
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                            // Lifting a finger after a pinch returns to idle; from any other mode
                            // it switches to panning.
                            if (touchMode == 3) {
                                touchMode = 1;
                            } else {
                                touchMode = 2;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (touchMode == 2) {
                                translateX = event.getX() - touchStartX;
                                translateY = event.getY() - touchStartY;
                            }
                            break;
                        // Saving on lift lets the next drag resume from this offset.
                        case MotionEvent.ACTION_UP:
                            touchMode = 1;
                            savedTranslateX = translateX;
                            savedTranslateY = translateY;

                            break;
                    }
                    scaleDetector.onTouchEvent(event);

                    // While panning or pinching the touch stream is claimed from the parent, so an
                    // enclosing scroller does not take it.
                    if ((touchMode == 2 && scale >= 1f)
                            || touchMode == 3) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // The limit is (w - w/scale)/2 * scale, half the overflow of the scaled
                        // child: w 1000 at scale 2 gives 500, so translateX stays within
                        // -500..500. It requires a first child; with none, getChildAt(0) is null
                        // and this throws.
                        float maxTranslateX = ((getChildAt(0).getWidth() - (getChildAt(0).getWidth() / scale)) / 2f) * scale;

                        float maxTranslateY = ((getChildAt(0).getHeight() - (getChildAt(0).getHeight() / scale)) / 2f) * scale;

                        translateX = Math.min(Math.max(translateX, -maxTranslateX), maxTranslateX);
                        translateY = Math.min(Math.max(translateY, -maxTranslateY), maxTranslateY);

                        getChildAt(0).getWidth();

                        applyTransform();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // When the new factor's sign differs from the last one, the step is skipped and the
        // remembered factor is reset.
        if (lastScaleFactor != 0 && (Math.signum(scaleFactor) != Math.signum(lastScaleFactor))) {
            lastScaleFactor = 0;
            return true;
        }

        // Factors multiply, so scale 1.5 with factor 2 gives 3, and the result is clamped to 1..4.
        // The touch listener reclamps the translation right after scaleDetector returns.
        scale *= scaleFactor;
        scale = Math.max(1f, Math.min(scale, 4.0f));

        lastScaleFactor = scaleFactor;
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Sets the same scale and translation on every child; scaling uses each view's default pivot
     * at its center.
     */
    public final void applyTransform() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(scale);
            getChildAt(i).setScaleY(scale);

            getChildAt(i).setTranslationX(translateX);

            getChildAt(i).setTranslationY(translateY);
            getChildAt(i).getHeight();
            getChildAt(i).getWidth();
        }

    }

    @Override
    public boolean performClick() {

        return super.performClick();
    }

    public void setOnZoomClickListener(OnZoomClickListener listener) {
        this.zoomClickListener = listener;
    }

    public final class ZoomGestureListener
            extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // When zoomed in, resets to 1x with no offset. Otherwise it zooms to 2x and offsets by
            // a sixth of the tap position, so a tap at (600, 300) gives translateX 100 and
            // translateY -50. This path neither clamps the offset nor updates the saved
            // translation.
            if (scale > 1f) {
                translateX = 0;
                translateY = 0;
                scale = 1f;
                applyTransform();
            } else {
                float oldScale = 3f;
                scale = 3f;
                float xOldScale = e.getX() / (oldScale);
                translateX = xOldScale / 2;
                float yOldScale = e.getY() / (oldScale);
                translateY = -(yOldScale / 2);
                scale = 2f;
                applyTransform();
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // Without a listener the tap is still consumed.
            if (zoomClickListener == null)
                return true;


            float eventX = e.getX();
            float eventY = e.getY();

            zoomClickListener.onZoomClick();

            return true;
        }
    }

    /**
     * Callback for a confirmed single tap, which GestureDetector reports only after the double-tap
     * window has passed.
     */
    public interface OnZoomClickListener {
        void onZoomClick();
    }
}
