package createcards

import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.sharePage

/**
 * Case 2: the category quotes preview shares the shown quote (case 1 is the category frame
 * preview's, case 3 the create-card screen's).
 */
class CreateCardsEffectClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            2 -> sharePage(fragment, (fragment as CategoryQuotesPreviewFragment).binding.viewPager)
        }
    }
}
