/*
 * Serves the share and save-to-gallery items of the quotes preview menu by capturing the
 * catQuotesPreview view of the pager's current page as a bitmap through BitmapUtils. Both actions
 * pass that bitmap to CardViewHelper and then call CardViewHelper.showDialog with a navigation id
 * and two string resources. The view holder is resolved once, before the item id is checked.
 */
package app.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter
import com.elrania.imagesnquotes.ui.fragment.QuotesPreviewFragment
import com.elrania.imagesnquotes.util.ViewHolderUtils
import ui.utils.BitmapUtils
import com.elrania.imagesnquotes.util.CardViewHelper

class QuotesPreviewMenuCallback(private val fragment: QuotesPreviewFragment) : MenuProvider {
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Runs for every selected item, not only these two. If the pager's first child is not a
        // RecyclerView, or the holder is not a QuotesPreviewViewHolder, the cast throws before any
        // id is matched, so false is never reached.
        val items = fragment.binding.viewPager.getChildAt(0) as RecyclerView
        val viewHolders: QuotesPreviewAdapter.QuotesPreviewViewHolder =
            ViewHolderUtils.getViewHolder(
                fragment.binding.viewPager,
                items,
                "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter.QuotesPreviewViewHolder"
            ) as QuotesPreviewAdapter.QuotesPreviewViewHolder
        val viewHybrid = viewHolders.binding
        return when (menuItem.itemId) {
            R.id.save_share -> {
                val b = BitmapUtils.getInstance().getBitMap(viewHybrid.catQuotesPreview)
                CardViewHelper.shareImage(fragment.requireContext(), b)
                CardViewHelper.showDialog(
                    fragment.findNavController(),
                    R.id.item_share,
                    fragment.requireActivity(),
                    fragment.getString(R.string.text_share),
                    fragment.getString(R.string.text_sharing_desc_image_share)
                )
                true
            }

            R.id.save_to_gallery -> {
                // Share and save render the same view, so the two branches differ only in the
                // CardViewHelper call and the dialog's id and strings.
                val b = BitmapUtils.getInstance().getBitMap(viewHybrid.catQuotesPreview)
                CardViewHelper.saveImage(fragment.requireContext(), b)
                CardViewHelper.showDialog(
                    fragment.findNavController(),
                    R.id.item_save_to_gallary,
                    fragment.requireActivity(),
                    fragment.getString(R.string.text_save),
                    fragment.getString(R.string.text_saving_desc_image_saved)
                )
                true
            }

            else -> false
        }
    }

    /**
     * Inflates the same menu resource that the card and wallpaper previews use.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.printing_history_media_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuClosed(menu: Menu) {
    }
}
