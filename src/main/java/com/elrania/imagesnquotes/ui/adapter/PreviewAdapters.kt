/*
 * Adapters for preview pages and pickers. CardPreviewAdapter and QuotesPreviewAdapter take their
 * strings from StoreItemsAdapter's setItems, while QuotesDialogAdapter keeps its own list, filled
 * by bind. The page adapters only bind a string into their page binding and report no taps.
 * QuotesDialogAdapter reports taps as the position at the moment of the tap.
 */
package com.elrania.imagesnquotes.ui.adapter

import adapters.ItemAdapter
import adapters.StoreItemsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.databinding.CardPageBinding
import com.elrania.imagesnquotes.databinding.QuotePageBinding

/** Background images (the create-card screen's, the card preview's picker); a tap tells onClick the position. */
class BackgroundAdapter(onClick: (Int) -> Any?) : ItemAdapter(R.layout.category_item, { onClick(it) })

/** The card preview's pages: one card each. */
class CardPreviewAdapter : StoreItemsAdapter<CardPreviewAdapter.MyViewHolder>() {

    // The holder keeps the binding, so the image view found at inflation is reused on every bind.
    class MyViewHolder(val binding: CardPageBinding) : RecyclerView.ViewHolder(binding.cardPrv)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(CardPageBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * A background chosen through BackgroundSelectListener is loaded into this same view, so
         * when this page is bound again the card is loaded back over it. Glide ties the load to
         * the view, so the new load replaces any earlier load still pending for a recycled page.
         */
        Glide.with(holder.binding.image).load(items[position]).into(holder.binding.image)
    }
}

/** The quotes preview's pages: one quote each. */
open class QuotesPreviewAdapter : StoreItemsAdapter<QuotesPreviewAdapter.QuotesPreviewViewHolder>() {

    class QuotesPreviewViewHolder(val binding: QuotePageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuotesPreviewViewHolder(QuotePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuotesPreviewViewHolder, position: Int) {
        /**
         * The text is set on every bind because holders are reused across positions.
         */
        holder.binding.catQuotesPreview.text = items[position]
    }
}

/** The quotes dialog's list; a tap tells onClick the position. */
class QuotesDialogAdapter(private val onClick: (Int) -> Any?) : RecyclerView.Adapter<QuotesDialogAdapter.Holder>() {

    private val quotes = ArrayList<String>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Replaces every quote and rebinds every row. The quotes are copied in, so later changes to
     * newQuotes do not show.
     */
    fun bind(newQuotes: List<String>) {
        quotes.clear()
        quotes.addAll(newQuotes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.home_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = quotes[position]
        // The position is read when the tap happens, so it indexes quotes as they are at that
        // moment.
        holder.text.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = quotes.size
}
