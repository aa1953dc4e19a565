package listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryCardPreviewFragment
import previews.move

/** Case 1: the category card preview's next card (case 2 is the create-card screen's). */
class CreateCardsResetClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            1 -> (fragment as CategoryCardPreviewFragment).binding.viewPager.move(1)
        }
    }
}
