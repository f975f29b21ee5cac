/*
 * Implements one-finger drag and two-finger pinch zoom on an ImageView by editing matrices owned
 * by SetFrameActivity. At the start of a gesture, scaleMatrix is copied into imageMatrix as a
 * snapshot, and a start or focus point is recorded. Each move rebuilds scaleMatrix from that
 * snapshot plus the offset or spacing ratio measured since the start, so changes do not pile up
 * from event to event. stepIndex holds the mode (1 drag, 2 zoom, 0 idle), and the resulting matrix
 * is applied to the view after every event.
 */
package app.callbacks

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import solmedor.story.reels.video.downloader.view.activity.instagram.SetFrameActivity

class PinchZoomTouchListener(val activity: SetFrameActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        // The cast throws if the listener is attached to anything but an ImageView, and MATRIX
        // scale type is required for imageMatrix to affect drawing.
        val imageView = view as ImageView

        imageView.scaleType = ImageView.ScaleType.MATRIX

        // Masking removes the pointer-index bits, so a second finger's events compare equal to
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        val actionCode = event.action and MotionEvent.ACTION_MASK

        val name = arrayOf("DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?")[actionCode]

        for (i in 0 until event.pointerCount) {
            event.getPointerId(i)
            event.getX(i)
            event.getY(i)
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            //单手指点击屏幕，摁下时实现拖动
            MotionEvent.ACTION_DOWN -> {
                activity.imageMatrix.set(activity.scaleMatrix)
                activity.startPoint.set(event.x, event.y)
                activity.stepIndex = 1
            }
            //双指点击屏幕，一手指摁下时实现缩放
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Zoom mode starts only when the fingers are more than 5 apart, which keeps the
                // later division by baseScale away from near-zero values.
                activity.baseScale = activity.getFingerSpacing(event)
                if (activity.baseScale > 5f) {
                    activity.imageMatrix.set(activity.scaleMatrix)
                    activity.focusPoint.set(
                        (event.getX(0) + event.getX(1)) / 2,
                        (event.getY(0) + event.getY(1)) / 2
                    )
                    activity.stepIndex = 2
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //移动缩放图片
                if (activity.stepIndex == 1) {
                    // Restoring the snapshot first makes the translation absolute. Dragging from
                    // x=100 to x=130 gives a 30 shift on every move rather than a sum of per-event
                    // deltas.
                    activity.scaleMatrix.set(activity.imageMatrix) // 将保存的ImageMatrix设置到scaleMatrix上
                    if (imageView.left >= -392) {
                        activity.scaleMatrix.postTranslate(
                            event.x - activity.startPoint.x,
                            event.y - activity.startPoint.y
                        )
                    }
                } else if (activity.stepIndex == 2) {
                    val scale: Float = activity.getFingerSpacing(event)
                    if (scale > 5f) {
                        activity.scaleMatrix.set(activity.imageMatrix) // 将保存的ImageMatrix设置到scaleMatrix上
                        // The ratio of current spacing to starting spacing, for example 300/200,
                        // scales by 1.5 around the midpoint captured at pointer down.
                        val scalePercent = activity.getFingerSpacing(event) / activity.baseScale
                        activity.scaleMatrix.postScale(
                            scalePercent,
                            scalePercent,
                            activity.focusPoint.x,
                            activity.focusPoint.y
                        )
                    }
                }
            }
            // Lifting either finger ends the gesture, so a remaining finger does not drag until a
            // new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> {
                activity.stepIndex = 0
            }
            MotionEvent.ACTION_UP -> {
                activity.stepIndex = 0
            }
            else -> {
            }
        }

        // Returning true consumes the event, so the following MOVE and UP events keep arriving
        // here.
        imageView.imageMatrix = activity.scaleMatrix
        return true
    }
}
