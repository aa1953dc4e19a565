/*
 * Pieces for the category card preview, some switched by caseIndex to serve the quotes preview.
 * Where a case casts the fragment, the fragment passed must be of that type, or ClassCastException
 * is thrown when the piece runs.
 */
package ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryCardPreviewFragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import previews.PageMenuProvider
import previews.move
import previews.showQuotes
import viewmodels.CardsViewModel
import viewmodels.FramesViewModel

// The category card preview's parts; two serve the category quotes preview too (case 1).

/** Case 0: the card preview's view model; case 1: the quotes preview's. */
class CardPreviewViewModelInit(val caseIndex: Int, private val fragment: Fragment) : () -> ViewModel {
    /**
     * Any caseIndex other than 0 gives FramesViewModel, each scoped to the fragment.
     */
    override fun invoke(): ViewModel = when (caseIndex) {
        0 -> ViewModelProvider(fragment)[CardsViewModel::class.java]
        else -> ViewModelProvider(fragment)[FramesViewModel::class.java]
    }
}

/** Case 0: the cards, into the card preview's pager; case 1: the quotes, into the quotes preview's. */
class PreviewItemsObserver(val caseIndex: Int, private val fragment: Fragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        when (caseIndex) {
            0 -> (fragment as CategoryCardPreviewFragment).let {
                // The fragment's pathList is refilled, then handed to the adapter, so both see the
                // same list.
                it.pathList.clear()
                it.pathList.addAll(value)
                it.pagerAdapter.setItems(it.pathList)
            }
            else -> showQuotes(fragment as CategoryQuotesPreviewFragment, value)
        }
    }
}

/** Shows the page at "position". */
class CardPreviewRunnable(private val fragment: CategoryCardPreviewFragment, val caseIndex: Int) : Runnable {
    /**
     * false jumps with no scroll animation.
     */
    override fun run() = fragment.binding.viewPager.setCurrentItem(fragment.position, false)
}

/** The previous card. */
class CardPreviewBackClickListener(private val fragment: CategoryCardPreviewFragment, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * On the first card, ViewPager2 keeps the index at 0.
     */
    override fun onClick(view: View) = fragment.binding.viewPager.move(-1)
}

/**
 * The pager is read when a menu item is tapped, not when the provider is built.
 */
class CardPreviewMenuProvider(fragment: CategoryCardPreviewFragment) :
    PageMenuProvider(fragment, { fragment.binding.viewPager })
