/*
 * Recycler adapters that show lists of strings kept by one shared base class. setItems replaces
 * the whole list. ItemAdapter picks how to show each string from the type of its layout's root
 * view. The subclasses only fix the layout and whether taps are reported: the category lists
 * report positions and the preview pages do not.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.R

/** Told the position of the item that was tapped. */
fun interface ItemClickListener {
    fun onItemClick(position: Int)
}

/** An adapter over file store items: download URLs, or the texts of quotes. */
abstract class StoreItemsAdapter<H : RecyclerView.ViewHolder> : RecyclerView.Adapter<H>() {

    /**
     * Only setItems fills this list; subclasses read it by position when they bind.
     */
    protected val items = ArrayList<String>()

    /**
     * The items are copied into this adapter's own list, so later changes to the caller's list do
     * not reach it. notifyDataSetChanged rebinds every visible row, because no finer change is
     * worked out.
     */
    fun setItems(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}

/**
 * Shows file store items in views of one layout: a TextView shows the item's text (a quote), an
 * ImageView the image at the item's URL. A tap tells listener, if there is one.
 */
open class ItemAdapter(@LayoutRes private val layout: Int, private val listener: ItemClickListener?) :
    StoreItemsAdapter<ItemAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        /**
         * The layout's root decides how the string shows. A TextView gets the string as its text.
         * Any other root is cast to ImageView and Glide loads the string as a URL. So the layout's
         * root must be a TextView or an ImageView.
         */
        if (view is TextView) view.text = items[position] else Glide.with(view).load(items[position]).into(view as ImageView)
        /**
         * bindingAdapterPosition is read when the tap happens, not when the row is bound, so it
         * names the row's current position even after items have moved. With a null listener, no
         * click handler is set.
         */
        if (listener != null) view.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }
}

// The category screen's lists
class GifAdapter(listener: ItemClickListener) : ItemAdapter(R.layout.category_item, listener)
class CardsAdapter(listener: ItemClickListener) : ItemAdapter(R.layout.category_item, listener)
class QuotesAdapter(listener: ItemClickListener) : ItemAdapter(R.layout.category_quote_item, listener)
class FrameAdapter(listener: ItemClickListener) : ItemAdapter(R.layout.category_item, listener)
class WallpaperAdapter(listener: ItemClickListener) : ItemAdapter(R.layout.category_item, listener)
class FrameWallpaperAdapter(listener: ItemClickListener) : ItemAdapter(R.layout.category_item, listener)

// The preview screens' pages
class GifPagerAdapter : ItemAdapter(R.layout.preview_page, null)
class CardPreviewPagerAdapter : ItemAdapter(R.layout.preview_page, null)
class FramesPreviewAdapter : ItemAdapter(R.layout.preview_page, null)
