package com.elrania.imagesnquotes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.remote.RemoteStorage

/**
 * Lists the files of the store folder that "contentType" names (CARDS: /Love3DGif/cards, QUOTES:
 * /Love3DGif/quotes); a tap opens the card or the quotes preview at that item.
 */
class ExploreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.explore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val path = "/Love3DGif/" + arguments?.getString("contentType", "").orEmpty().lowercase()
        RemoteStorage.urls(path).addOnSuccessListener(requireActivity()) { urls ->
            val root = getView() ?: return@addOnSuccessListener
            root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
            val list = root.findViewById<LinearLayout>(R.id.explore_list)
            urls.forEachIndexed { position, url ->
                val item = layoutInflater.inflate(R.layout.explore_item, list, false) as ImageView
                Glide.with(this).load(url).into(item)
                item.setOnClickListener {
                    val preview = if (path.endsWith("quotes")) R.id.quotesPreviewFragment else R.id.cardPreviewFragment
                    findNavController().navigate(preview, bundleOf("path" to path, "position" to position))
                }
                list.addView(item)
            }
        }
    }
}
