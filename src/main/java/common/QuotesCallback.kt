/*
 * A tap on a category's quotes list opens the category quotes preview at the tapped position, read
 * from QuotesViewModel.FOLDER.
 */
package common

import adapters.ItemClickListener
import android.os.Bundle
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFragment
import ui.dialogs.open
import viewmodels.QuotesViewModel

/** A quote of a category (caseIndex 1, the category screen, the only caller): the quotes preview there. */
class QuotesCallback(private val bundle: Bundle, val caseIndex: Int, private val fragment: CategoryFragment) :
    ItemClickListener {

    override fun onItemClick(position: Int) {
        // The same bundle is reused on every tap, so this key is overwritten each time.
        bundle.putString("contentType", "CAT_QUOTES")
        fragment.open(bundle, R.id.categoryQuotesPreviewFragment, QuotesViewModel.FOLDER, position)
    }
}
