/*
 * Pages through the quotes given to setItems, one page per string, each shown in the page's only
 * text view. No tap is handled.
 */
package com.elrania.imagesnquotes.ui.categories.categoryPreviewAdapter

import adapters.StoreItemsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.databinding.QuotePageBinding

/** The category quotes preview's pages: one quote each. */
class CategoryQuotesPreviewAdapter : StoreItemsAdapter<CategoryQuotesPreviewAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: QuotePageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(QuotePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * The text is set on every bind because holders are reused across positions.
         */
        holder.binding.catQuotesPreview.text = items[position]
    }
}
