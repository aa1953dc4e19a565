/*
 * Responds to the share and save-to-gallery items of the card preview menu by turning the card on
 * the pager's current page into a bitmap. Each action reaches that page's view holder through the
 * pager's inner RecyclerView and renders its cardPrv view. It hands the bitmap to CardViewHelper,
 * then calls CardViewHelper.showDialog with a navigation id and two string resources. The
 * fragment's binding, context and activity are all read when an item is chosen, so the fragment
 * must still be attached then.
 */
package app.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.core.view.drawToBitmap
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter
import com.elrania.imagesnquotes.ui.fragment.CardPreviewFragment
import com.elrania.imagesnquotes.util.ViewHolderUtils
import ui.utils.BitmapUtils
import com.elrania.imagesnquotes.util.CardViewHelper

class CardPreviewMenuCallback(private val fragment: CardPreviewFragment) : MenuProvider {
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.save_share -> {
            // Assumes the pager's first child is a RecyclerView and that the holder it yields is a
            // CardPreviewAdapter.MyViewHolder; either cast throws if not, including when the
            // holder is null.
            val recyclerViewCard = (fragment.binding.viewPager.getChildAt(0) as RecyclerView)
            val viewHolder = ViewHolderUtils.getViewHolder(
                fragment.binding.viewPager,
                recyclerViewCard,
                "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter.MyViewHolder"
            ) as CardPreviewAdapter.MyViewHolder
            // Sharing renders the card through BitmapUtils, while saving below uses drawToBitmap.
            val bitmap = BitmapUtils.getInstance().getBitMap(viewHolder.binding.cardPrv)
            CardViewHelper.shareImage(
                fragment.requireContext(),
                bitmap
            )
            CardViewHelper.showDialog(
                fragment.findNavController(),
                R.id.item_share,
                fragment.requireActivity(),
                fragment.getString(R.string.text_share),
                fragment.getString(R.string.text_sharing_desc_image_share)
            )
            // Returning true marks the click as consumed; any other item id yields false so other
            // menu providers may handle it.
            true
        }

        R.id.save_to_gallery -> {
            val recyclerViewCard =
                (fragment.binding.viewPager.getChildAt(0) as RecyclerView)
            val viewHolder = ViewHolderUtils.getViewHolder(
                fragment.binding.viewPager,
                recyclerViewCard,
                "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter.MyViewHolder"
            ) as CardPreviewAdapter.MyViewHolder
            // drawToBitmap throws IllegalStateException if the card view has not been laid out
            // yet.
            val bitmap = viewHolder.binding.cardPrv.drawToBitmap()
            CardViewHelper.saveImage(
                fragment.requireContext(),
                bitmap
            )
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

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.printing_history_media_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {

    }

    override fun onMenuClosed(menu: Menu) {

    }
}
