/*
 * Hands QuotesViewModel.FOLDER to the store folder view model; getPages passes the "/Love3DGif/"
 * prefix to loadItems.
 */
package quotes

import androidx.lifecycle.LiveData
import viewmodels.QuotesViewModel
import viewmodels.StoreFolderViewModel

/** The app's own quotes: the store folder "/Love3DGif/quotes" (named as the explore screen names its folders). */
class QuotesListViewModel : StoreFolderViewModel(QuotesViewModel.FOLDER) {

    fun getPages(): LiveData<List<String>> = loadItems("/Love3DGif/")
}
