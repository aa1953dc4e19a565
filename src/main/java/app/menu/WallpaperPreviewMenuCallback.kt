/*
 * Handles the share and save-to-gallery items of the wallpaper preview menu by capturing the
 * imagePreview view of the pager's current page as a bitmap. Each branch finds the view holder
 * through the pager's inner RecyclerView and renders the view with BitmapUtils. It hands the
 * bitmap to CardViewHelper.shareImage or saveImage, then calls CardViewHelper.showDialog with a
 * navigation id and two string resources. The fragment must be attached when an item is chosen,
 * because requireContext and requireActivity throw otherwise.
 */
package app.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.adapter.WallpaperPreviewAdapter
import com.elrania.imagesnquotes.ui.fragment.WalprPreviewFragment
import com.elrania.imagesnquotes.util.ViewHolderUtils
import ui.utils.BitmapUtils
import com.elrania.imagesnquotes.util.CardViewHelper

class WallpaperPreviewMenuCallback(private val fragment: WalprPreviewFragment) : MenuProvider {
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.save_share ->
        {
            // The holder lookup runs inside each branch, so an unrelated item id returns false
            // without touching the pager. A wrong child or holder type makes the cast throw.
            val recyclerViewCard = (fragment.binding.viewPager.getChildAt(0) as RecyclerView)
            val viewHolder = ViewHolderUtils.getViewHolder(
                fragment.binding.viewPager,
                recyclerViewCard,
                "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.WallpaperPreviewAdapter.MyViewHolder"
            ) as WallpaperPreviewAdapter.MyViewHolder
            val bitmap =
                BitmapUtils.getInstance().getBitMap(viewHolder.binding.imagePreview)
            CardViewHelper.shareImage(
                fragment.requireContext(),
                bitmap
            )
            // showDialog receives the fragment's NavController and activity, along with the
            // item_share id and the share title and description strings.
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
            val recyclerViewCard =
                (fragment.binding.viewPager.getChildAt(0) as RecyclerView)
            val viewHolder = ViewHolderUtils.getViewHolder(
                fragment.binding.viewPager,
                recyclerViewCard,
                "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.WallpaperPreviewAdapter.MyViewHolder"
            ) as WallpaperPreviewAdapter.MyViewHolder
            val bitmap =
                BitmapUtils.getInstance().getBitMap(viewHolder.binding.imagePreview)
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
            // true consumes the click; any id other than the two handled falls through to false.
            true
        }

        else -> false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.printing_history_media_menu, menu)
    }

    /**
     * Left empty, so the menu is not altered before it is shown.
     */
    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuClosed(menu: Menu) {

    }
}
