package ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.move

/** Case 0: the category quotes preview's next quote (case 1 is the create-card screen's). */
class CreateCardsTintClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> (fragment as CategoryQuotesPreviewFragment).binding.viewPager.move(1)
        }
    }
}
