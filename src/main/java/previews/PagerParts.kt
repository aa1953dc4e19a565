/*
 * Pager pieces for the category gif and quotes previews: view model getters, observers that copy a
 * new list into the fragment's items and hand that list to the adapter, runnables that jump to the
 * opening position, previous and next buttons, and menus that share or save the current page.
 * Every piece keeps the fragment and reads binding, items and position only when it runs.
 */
package previews

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryGifPreviewFragment
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import quotes.QuotesListViewModel
import viewmodels.CardsViewModel
import kotlin.math.abs

// The category gif and quotes previews' pager parts. Where a class takes a case index, the
// screen's is the one given.

/** Moves the neighbours of the current page by offsetPx towards it, and shrinks them. */
class GifPageTransformer(private val offsetPx: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // position is the page's offset from the current one in page widths: 0 is current, -1
        // left, 1 right. Example with offsetPx 100: the right neighbour at 1 shifts 100 px left
        // and scales to 0.75 of its height; at 2 its height is 0.5.
        page.translationX = -offsetPx * position
        page.scaleY = 1 - 0.25f * abs(position)
    }
}

/** The previews' page callback: a page change needs nothing more than the pager does. */
class GifPageChangeCallback : ViewPager2.OnPageChangeCallback()

class GifPreviewViewModelInit(private val fragment: Fragment) : () -> CardsViewModel {
    /**
     * Returns the same view model instance for this fragment on every call.
     */
    override fun invoke() = ViewModelProvider(fragment)[CardsViewModel::class.java]
}

/** The gifs, into the pager. */
class GifPreviewObserver(val caseIndex: Int, private val fragment: CategoryGifPreviewFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // Clearing first leaves nothing of the old list; the adapter then gets the fragment's own
        // list, so both hold the same items.
        fragment.items.clear()
        fragment.items.addAll(value)
        fragment.adapter.setItems(fragment.items)
    }
}

/** Shows the page at "position". */
class GifPagerScrollRunnable(private val fragment: CategoryGifPreviewFragment, val caseIndex: Int) : Runnable {
    /**
     * false jumps straight to the page with no scroll animation; ViewPager2 keeps the index within
     * its pages.
     */
    override fun run() = fragment.binding.viewPager.setCurrentItem(fragment.position, false)
}

class GifPreviewPrevClickListener(private val fragment: CategoryGifPreviewFragment, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = fragment.binding.viewPager.move(-1)
}

class GifPreviewNextClickListener(private val fragment: CategoryGifPreviewFragment, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = fragment.binding.viewPager.move(1)
}

class GifPreviewMenuProvider(fragment: CategoryGifPreviewFragment) :
    PageMenuProvider(fragment, { fragment.binding.viewPager })

class QuotesViewModelInit(val caseIndex: Int, private val fragment: Fragment) : () -> QuotesListViewModel {
    override fun invoke() = ViewModelProvider(fragment)[QuotesListViewModel::class.java]
}

/** The app's quotes, into the pager. */
class QuotesObserver(val caseIndex: Int, private val fragment: CategoryQuotesPreviewFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) = showQuotes(fragment, value)
}

/**
 * Shared by QuotesObserver and PreviewItemsObserver's case 1; same clear-then-add order as
 * GifPreviewObserver.
 */
internal fun showQuotes(fragment: CategoryQuotesPreviewFragment, quotes: List<String>) {
    fragment.items.clear()
    fragment.items.addAll(quotes)
    fragment.adapter.setItems(fragment.items)
}

/** Shows the page at "position". */
class QuotesScrollRunnable(private val fragment: CategoryQuotesPreviewFragment, val caseIndex: Int) : Runnable {
    override fun run() = fragment.binding.viewPager.setCurrentItem(fragment.position, false)
}

/** The menu on a category's quotes. */
class QuotesMenuProvider(fragment: CategoryQuotesPreviewFragment) :
    PageMenuProvider(fragment, { fragment.binding.viewPager })

/** The menu on the app's quotes. */
class QuotesInfoMenuProvider(fragment: CategoryQuotesPreviewFragment) :
    PageMenuProvider(fragment, { fragment.binding.viewPager })
