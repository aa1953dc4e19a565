package ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.savePage

/** Case 0: the category quotes preview saves the shown quote (case 1 is the create-card screen's). */
class CreateCardsOverlayClickListener(val caseIndex: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> savePage(fragment, (fragment as CategoryQuotesPreviewFragment).binding.viewPager)
        }
    }
}
