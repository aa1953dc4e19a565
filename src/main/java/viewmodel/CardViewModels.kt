/*
 * Gives the create-card and card preview screens view models that read file store folders through
 * StoreFolderViewModel with an empty kind, so a path given to loadItems is read as the folder
 * itself. CardsViewModel here fixes its folder to BACKGROUNDS, and its factory builds it for a
 * ViewModelProvider.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodels.StoreFolderViewModel

/** The create-card screen's backgrounds: the images of the file store's background folder. */
class CardsViewModel : StoreFolderViewModel("") {
    /**
     * Repeated calls return the same LiveData, because getPages keeps one per folder for the life
     * of this view model.
     */
    fun getCards(): LiveData<List<String>> = getPages(BACKGROUNDS)

    companion object {
        const val BACKGROUNDS = "/Love3DGif/backgroundMix"
    }
}

/** Makes the CardsViewModel; the application context it is given holds nothing the model needs. */
class CardsViewModelFactory(context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CardsViewModel() as T
}

/** The card preview's cards: the items of the folder it is given (getPages). */
class CardPreviewViewModel : StoreFolderViewModel("")

/** The create-card screen's view model as app.createcards.ViewModelLoader (case 0) gives it. */
class CreateCardsViewModel : StoreFolderViewModel("")
