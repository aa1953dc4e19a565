/*
 * Builds a fixed-size image with a remove button at the end of its top edge and a stroked border
 * as foreground; setControlItemsHidden lets the host drop both.
 */
package sticker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * A picture laid on a card, with its controls: a border and a button that takes it off the card.
 * Hiding the controls leaves the picture alone, as a saved card shows it.
 */
class StickerImageView(context: Context) : FrameLayout(context) {

    private val image = ImageView(context)
    /**
     * The stroke width is 3 pixels, not dp, so it looks thinner on denser screens.
     */
    private val border = GradientDrawable().apply { setStroke(3, Color.DKGRAY) }
    private val removeButton = TextView(context).apply {
        text = "×"
        textSize = 18f
        setBackgroundColor(Color.LTGRAY)
        // Removes this whole sticker from whatever parent holds it; with no ViewGroup parent the
        // click does nothing.
        setOnClickListener { (parent as? android.view.ViewGroup)?.removeView(this@StickerImageView) }
    }

    init {
        // Example: at density 2.0 the image is 240 by 240 pixels.
        val size = (STICKER_DP * resources.displayMetrics.density).toInt()
        addView(image, LayoutParams(size, size))
        addView(removeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
        foreground = border
    }

    fun setImageUri(uri: Uri) {
        Glide.with(this).load(uri).into(image)
    }

    fun setControlItemsHidden(hidden: Boolean) {
        removeButton.visibility = if (hidden) View.GONE else View.VISIBLE
        foreground = if (hidden) null else border
    }

    private companion object {
        const val STICKER_DP = 120
    }
}
