/*
 * One click listener for two screens, picked by caseIndex. The fragment is cast to that screen's
 * type, and any other index does nothing.
 */
package listeners

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryCardPreviewFragment
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import previews.move

/** Case 1: the category card preview's next card; case 2: the create-card screen's text back to plain black. */
class CreateCardsResetClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            1 -> (fragment as CategoryCardPreviewFragment).binding.viewPager.move(1)
            2 -> (fragment as CreateCardsFragment).previewText?.apply {
                // The gradient shader is cleared first, or it would keep overriding the black. A
                // null previewText skips both steps.
                paint.shader = null
                setTextColor(Color.BLACK)
            }
        }
    }
}
