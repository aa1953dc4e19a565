/*
 * The create-card screen's pieces. A listener shows only the background list in the editor panel.
 * A swatch adapter reports taps by position, and a handler turns that position into a text colour.
 * A menu provider works over the card view.
 */
package createcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import previews.ViewMenuProvider

// The create-card screen's parts in this package.

/** Case 1: the backgrounds of the file store, alone in the editor panel. */
class CreateCardsBackgroundClickListener(private val fragment: CreateCardsFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding
        binding.editorPanel.visibility = View.VISIBLE
        // Every child is hidden first, rvBackground included, so it has to be shown after this.
        // INVISIBLE keeps each child's space in the layout.
        binding.editorPanel.children.forEach { it.visibility = View.INVISIBLE }
        binding.rvBackground.visibility = View.VISIBLE
    }
}

/** Colour swatches; a tap tells onClick the position. */
class ColorSwatchAdapter(private val colors: Array<Int>, private val onClick: (Int) -> Any?) :
    RecyclerView.Adapter<ColorSwatchAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.swatch_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.setBackgroundColor(colors[position])
        /**
         * bindingAdapterPosition is read at tap time, not bind time, so it follows items that have
         * moved since.
         */
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = colors.size
}

/** A swatch colours the card's text, in place of a gradient. */
class FontColorSelectionHandler(private val fragment: CreateCardsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val text = fragment.previewText ?: return
        // A gradient shader overrides the text colour, so it is cleared first. The position
        // indexes fragment.colors, which must match the swatch adapter's colours in the same
        // order.
        text.paint.shader = null
        text.setTextColor(fragment.colors[position])
    }
}

/** The create-card screen's menu: save the card to the gallery, or share it. */
class CreateCardsMenuProvider(fragment: CreateCardsFragment) : ViewMenuProvider(fragment, { fragment.binding.createCardView })
