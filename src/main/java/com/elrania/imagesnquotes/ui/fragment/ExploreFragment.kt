/*
 * Builds one scrolling list from the store folder chosen by the contentType argument.
 * onViewCreated derives the folder path, asks CardsViewModel for its pages and, when they arrive,
 * adds one row per item to explore_list. Quote rows show the text, and other rows load the item
 * with Glide. Each row's tap navigates with the same path and that row's index, so the preview can
 * open at that item.
 */
package com.elrania.imagesnquotes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.R
import viewmodels.CardsViewModel

/**
 * Lists the files of the store folder that "contentType" names (CARDS: /Love3DGif/cards, QUOTES:
 * /Love3DGif/quotes); a tap opens the card or the quotes preview at that item.
 */
class ExploreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.explore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument is lowercased and appended to the folder root, so "QUOTES" gives
        // /Love3DGif/quotes and "CARDS" gives /Love3DGif/cards.
        val path = "/Love3DGif/" + arguments?.getString("contentType", "").orEmpty().lowercase()
        ViewModelProvider(this)[CardsViewModel::class.java].getPages(path).observe(viewLifecycleOwner) { items ->
            val root = requireView()
            // The spinner is hidden as soon as any result arrives, even an empty list, which
            // leaves explore_list with no rows.
            root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
            val list = root.findViewById<LinearLayout>(R.id.explore_list)
            // Rows are appended, not replaced, so a later emission adds its items after the rows
            // already shown.
            items.forEachIndexed { position, content ->
                // a quote shows its text, any other item its image
                val item = if (path.endsWith("quotes")) {
                    (layoutInflater.inflate(R.layout.category_quote_item, list, false) as TextView).also { it.text = content }
                } else {
                    (layoutInflater.inflate(R.layout.explore_item, list, false) as ImageView).also { Glide.with(this).load(content).into(it) }
                }
                item.setOnClickListener {
                    // The same endsWith test that chose the row's view picks the destination, so
                    // quote rows always open the quotes preview and image rows the card preview.
                    val preview = if (path.endsWith("quotes")) R.id.quotesPreviewFragment else R.id.cardPreviewFragment
                    findNavController().navigate(preview, bundleOf("path" to path, "position" to position))
                }
                list.addView(item)
            }
        }
    }
}
