/*
 * Lists gradient swatches from items, each painted as a left-to-right GradientDrawable from its
 * two colours.
 */
package ui.listeners

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import model.TextGradientItem

/** The create-card screen's text gradients, one swatch each; a tap tells onClick the position. */
class TextGradientAdapter(private val onClick: (Int) -> Any?) : RecyclerView.Adapter<TextGradientAdapter.Holder>() {

    @JvmField
    val items = ArrayList<TextGradientItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.swatch_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Each bind builds a fresh drawable.
        holder.itemView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(item.startColor, item.endColor))
        // The position is read at tap time, so it follows moves; a holder that is no longer bound
        // yields NO_POSITION, -1.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
