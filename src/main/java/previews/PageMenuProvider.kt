/*
 * Share and save actions for what a screen displays. ViewMenuProvider asks its shown function for
 * the view at each tap, so a pager's current page is taken at that moment; PageMenuProvider plugs
 * in shownPage. Each action renders the view and then opens a confirmation dialog through the
 * fragment's nav controller.
 */
package previews

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.util.CardViewHelper
import com.elrania.imagesnquotes.util.ViewHolderUtils
import ui.utils.BitmapUtils

/** A screen's menu: share or save the view that shown gives. */
open class ViewMenuProvider(private val fragment: Fragment, private val shown: () -> View) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
        menuInflater.inflate(R.menu.printing_history_media_menu, menu)

    /**
     * Returning true marks its two items as handled; any other id returns false, leaving the tap
     * to other menu providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.save_share -> { shareView(fragment, shown()); true }
        R.id.save_to_gallery -> { saveView(fragment, shown()); true }
        else -> false
    }
}

/** A preview screen's menu: share or save the page its pager shows. */
open class PageMenuProvider(fragment: Fragment, pager: () -> ViewPager2) : ViewMenuProvider(fragment, { shownPage(pager()) })

/** The view of the page that pager shows. */
fun shownPage(pager: ViewPager2): View =
    ViewHolderUtils.getViewHolder(pager, pager.getChildAt(0) as RecyclerView, "The pager shows no page").itemView

/** Moves pager by pages, within its pages. */
fun ViewPager2.move(pages: Int) {
    // The setter calls ViewPager2's setCurrentItem, which scrolls smoothly and clamps to the first
    // and last page, so move(-1) on page 0 stays put.
    currentItem += pages
}

/** Saves the page that pager shows to the gallery, and says so. */
fun savePage(fragment: Fragment, pager: ViewPager2) = saveView(fragment, shownPage(pager))

/** Saves view as it is drawn now to the gallery, and says so. */
fun saveView(fragment: Fragment, view: View) {
    // processCard runs first, so an exception there means the dialog never opens.
    CardViewHelper.processCard(fragment.requireContext(), view)
    CardViewHelper.showDialog(fragment.findNavController(), R.id.item_save_to_gallary, fragment.requireActivity(),
        fragment.getString(R.string.text_save), fragment.getString(R.string.text_saving_desc_image_saved))
}

/** Shares the page that pager shows as an image, and says so. */
fun sharePage(fragment: Fragment, pager: ViewPager2) = shareView(fragment, shownPage(pager))

/** Shares view as it is drawn now as an image, and says so. */
fun shareView(fragment: Fragment, view: View) {
    // requireContext and requireActivity throw IllegalStateException when the fragment is not
    // attached.
    CardViewHelper.shareImage(fragment.requireContext(), BitmapUtils.getInstance().getBitMap(view))
    CardViewHelper.showDialog(fragment.findNavController(), R.id.item_share, fragment.requireActivity(),
        fragment.getString(R.string.text_share), fragment.getString(R.string.text_sharing_desc_image_share))
}
