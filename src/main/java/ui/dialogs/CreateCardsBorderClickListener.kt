/*
 * One click listener serving two screens chosen by caseIndex: paging back through quotes, or
 * tinting the card background; other values do nothing.
 */
package ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import android.graphics.Color
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.move

/** Case 0: the category quotes preview's previous quote; case 1: the create-card screen's fourth filter tints its background. */
class CreateCardsBorderClickListener(val caseIndex: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> (fragment as CategoryQuotesPreviewFragment).binding.viewPager.move(-1)
            // Alpha 100 of 255 blends about 39% of the given colour over the background through
            // ImageView's SRC_ATOP filter; each filter replaces the previous one.
            1 -> (fragment as CreateCardsFragment).binding.backgroundImage.setColorFilter(Color.argb(100, 100, 0, 255))
        }
    }
}
