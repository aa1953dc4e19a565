/*
 * One click listener serves three screens, chosen by caseIndex. Each case casts the fragment to
 * its screen's type, so a mismatched pair throws ClassCastException, and any other index does
 * nothing.
 */
package createcards

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import previews.sharePage
import previews.shareView

/**
 * Case 1: the category frame preview shares its framed photo; case 2: the category quotes preview
 * shares the shown quote; case 3: the create-card screen's first filter tints its background.
 */
class CreateCardsEffectClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            1 -> shareView(fragment, (fragment as CategoryFramePreviewFragment).binding.previewImageParent)
            2 -> sharePage(fragment, (fragment as CategoryQuotesPreviewFragment).binding.viewPager)
            // Color.argb(100, 0, 0, 255) is pure blue at alpha 100 of 255, about 39%.
            // ImageView.setColorFilter with a colour blends it over the image's drawn pixels.
            3 -> (fragment as CreateCardsFragment).binding.backgroundImage.setColorFilter(Color.argb(100, 0, 0, 255))
        }
    }
}
