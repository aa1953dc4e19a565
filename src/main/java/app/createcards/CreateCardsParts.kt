/*
 * Adapters and listeners that each act on a CreateCardsFragment or on a card view. The font list
 * only reports a position to onClick. The gradient listener and the slider restyle the fragment's
 * previewText, and do nothing while it is null. The colour listener recolours the card and the
 * dialog's button. The two sticker buttons only start the fragment's launchers. Each of them reads
 * the fragment's fields at the moment it is called.
 */
package app.createcards

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import com.skydoves.colorpickerview.listeners.ColorListener
import databinding.ColorPickerDialogBinding

// The create-card screen's lists, pickers and buttons that the listeners of this package hand on.

/** The fonts (asset files), each named in its own face; a tap tells onClick the position. */
class TextOptionsAdapter(context: Context, private val fonts: Array<String>, private val onClick: (Int) -> Any?) :
    RecyclerView.Adapter<TextOptionsAdapter.Holder>() {

    /**
     * Every font is loaded from the assets once, when the adapter is built, so binding a row only
     * reuses a Typeface.
     */
    private val faces = fonts.map { Typeface.createFromAsset(context.assets, it) }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.option_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The file name is shown without its extension. substringBefore cuts at the first dot, so
         * "Serif.ttf" shows as "Serif" and "a.b.ttf" shows as "a".
         */
        holder.text.text = fonts[position].substringBefore('.')
        holder.text.typeface = faces[position]
        /**
         * The position is read when the tap happens; it indexes fonts, which never changes.
         */
        holder.text.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = fonts.size
}

/** A gradient of the list paints the card's text. */
class GradientItemClickListener(private val fragment: CreateCardsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // While there is no preview text, a tap does nothing.
        val text = fragment.previewText ?: return
        val item = fragment.gradients[position]
        // The gradient runs horizontally, from x 0 to the text's current width. Before layout the
        // width is 0; coerceAtLeast(1f) makes it a 1 px gradient, so every pixel after the first
        // shows endColor. CLAMP repeats the edge colours beyond the ends.
        text.paint.shader = LinearGradient(0f, 0f, text.width.toFloat().coerceAtLeast(1f), 0f,
            item.startColor, item.endColor, Shader.TileMode.CLAMP)
        // Setting a shader on the paint does not redraw the view by itself, so the view is
        // invalidated.
        text.invalidate()
    }
}

/** The slider sizes the card's text, in sp. */
class CreateCardsSeekBarListener(private val fragment: CreateCardsFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // progress is added to 10, so progress 0 gives 10 sp and progress 30 gives 40 sp. The
        // textSize setter is setTextSize(float), which reads the value as sp.
        fragment.previewText?.textSize = MIN_TEXT_SP + progress
    }

    /**
     * Only the value matters, not where a drag starts or ends.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    private companion object {
        const val MIN_TEXT_SP = 10f
    }
}

/** A colour the user picks colours the card's background, and the done button to show the colour. */
class ColorPickListener(private val card: ConstraintLayout, private val dialogBinding: ColorPickerDialogBinding) : ColorListener {
    override fun onColorSelected(color: Int, fromUser: Boolean) {
        // Only colours the user picks apply. Colours the picker reports by itself, with fromUser
        // false, are ignored.
        if (!fromUser) return
        card.setBackgroundColor(color)
        dialogBinding.doneButton.setTextColor(color)
    }
}

/** Case 0: a sticker from the gallery (the fragment's GetContent launcher). */
class StyleButtonListener(val caseIndex: Int, private val fragment: CreateCardsFragment) : View.OnClickListener {
    /**
     * The picked image goes to whatever callback the fragment registered with pickImageLauncher.
     */
    override fun onClick(view: View) = fragment.pickImageLauncher.launch("image/*")
}

/** Case 0: a sticker from the camera, into the fragment's cameraPhotoUri. */
class BackgroundListener(private val fragment: CreateCardsFragment, val caseIndex: Int) : View.OnClickListener {
    /**
     * The URI is read from the fragment at tap time, so it must be set before the button can be
     * tapped.
     */
    override fun onClick(view: View) = fragment.takePictureLauncher.launch(fragment.cameraPhotoUri)
}
