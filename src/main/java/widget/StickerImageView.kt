/*
 * Stacks an image and a border view in one frame and moves the whole frame by the finger's travel
 * across the screen. A touch shows the border; nothing in the touch handling hides it again, only
 * setControlItemsHidden(true).
 */
package widget

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrania.imagesnquotes.R

/**
 * A picture that the user moves by dragging it, with its controls (a frame around it) shown while
 * it is touched and hidden before the picture it is part of is saved.
 */
class StickerImageView(context: Context) : FrameLayout(context) {

    private val image = ImageView(context)
    private val controls = View(context)
    private var lastX = 0f
    private var lastY = 0f

    init {
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controls.setBackgroundResource(R.drawable.sticker_border)
        // Added after the image, so the border is drawn on top of it.
        addView(controls, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The stream is decoded at full size and closed by use when decoding ends.
     */
    fun setImageURI(uri: Uri) = context.contentResolver.openInputStream(uri).use {
        image.setImageBitmap(BitmapFactory.decodeStream(it))
    }

    fun setControlItemsHidden(hidden: Boolean) {
        controls.visibility = if (hidden) GONE else VISIBLE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> setControlItemsHidden(false)
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates, since the view's own coordinates shift with its
                // translation; for example, lastX 100 and rawX 130 add 30 to translationX.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
            }
        }
        // Updated on every event, so ACTION_DOWN sets the starting point for the first move.
        lastX = event.rawX
        lastY = event.rawY
        // Returning true claims the gesture, so its later move events come to this view.
        return true
    }
}
