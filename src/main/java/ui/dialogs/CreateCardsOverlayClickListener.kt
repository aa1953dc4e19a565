/*
 * Serves two screens chosen by caseIndex: saving the shown quote page, or tinting the card
 * background; other values do nothing.
 */
package ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import android.graphics.Color
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.savePage

/** Case 0: the category quotes preview saves the shown quote; case 1: the create-card screen's second filter tints its background. */
class CreateCardsOverlayClickListener(val caseIndex: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            // savePage takes the fragment uncast, but reading the pager still requires a
            // CategoryQuotesPreviewFragment.
            0 -> savePage(fragment, (fragment as CategoryQuotesPreviewFragment).binding.viewPager)
            1 -> (fragment as CreateCardsFragment).binding.backgroundImage.setColorFilter(Color.argb(100, 255, 255, 255))
        }
    }
}
