/*
 * Serves two screens chosen by caseIndex: the next quote page, or a background tint; unlike its
 * siblings, it takes the fragment first in its constructor.
 */
package ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import android.graphics.Color
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.move

/** Case 0: the category quotes preview's next quote; case 1: the create-card screen's third filter tints its background. */
class CreateCardsTintClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            // On the last quote, ViewPager2 keeps the index where it is.
            0 -> (fragment as CategoryQuotesPreviewFragment).binding.viewPager.move(1)
            1 -> (fragment as CreateCardsFragment).binding.backgroundImage.setColorFilter(Color.argb(100, 255, 100, 100))
        }
    }
}
