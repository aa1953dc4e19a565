/*
 * Drags and pinch-scales the view it is set on: a ScaleGestureDetector handles two fingers, and
 * single-finger moves add the raw distance since the last event to the translation.
 */
package sticker

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Moves the touched view with one finger and scales it with two, down to minScale. */
class ScaleTouchListener : View.OnTouchListener {

    @JvmField
    var minScale = 0.5f
    private var detector: ScaleGestureDetector? = null
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val scaler = detector ?: ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(gesture: ScaleGestureDetector): Boolean {
                // Example with minScale 0.5: scale 0.6 times factor 0.5 gives 0.3, clamped to 0.5;
                // scale 4 times 1.5 gives 6, clamped to 5.
                val scale = (view.scaleX * gesture.scaleFactor).coerceIn(minScale, MAX_SCALE)
                view.scaleX = scale
                view.scaleY = scale
                return true
            }
        }).also { detector = it }
        scaler.onTouchEvent(event)
        when (event.actionMasked) {
            // Raw coordinates are measured on the screen, so moving the view does not shift them
            // the way view-relative coordinates would.
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this listener.
        return true
    }

    private companion object {
        const val MAX_SCALE = 5f
    }
}
