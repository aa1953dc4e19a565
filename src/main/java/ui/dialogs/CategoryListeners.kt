/*
 * Wires the category screen's lists and navigation. Each view model getter returns the
 * fragment-scoped instance, and each observer hands its list to show, which fills one adapter and
 * hides the loading views. Item callbacks and "more" listeners all go through open, which writes
 * path and position into the bundle it is given and navigates with it; other keys already there,
 * such as a contentType from an earlier click, stay.
 */
package ui.dialogs

import adapters.ItemAdapter
import adapters.ItemClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFragment
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import viewmodels.CardsViewModel
import viewmodels.FramesViewModel
import viewmodels.GifViewModel
import viewmodels.QuotesViewModel
import viewmodels.WallpapersViewModel

// The category screen's (CategoryFragment's) view model providers, list observers, item callbacks
// and "more" listeners. Where a class takes a case index, this screen's is the one given.

/** Opens destination with the screen's shared bundle: "path" the category folder plus folder, and "position". */
internal fun CategoryFragment.open(bundle: Bundle, destination: Int, folder: String, position: Int) {
    // Example: folder "" (cards) leaves path as galleryPath; any other folder is appended with no
    // separator added here.
    bundle.putString("path", galleryPath + folder)
    // Item callbacks pass the tapped position; the "more" listeners pass 0, the first item.
    bundle.putInt("position", position)
    // findNavController throws IllegalStateException when the fragment is not inside a navigation
    // host.
    findNavController().navigate(destination, bundle)
}

/** Shows a list's items and hides the loading views. */
internal fun CategoryFragment.show(adapter: ItemAdapter, items: List<String>) {
    // Whichever list arrives first hides the shared progress bar and shimmer; later lists only
    // update their own adapter, as the loading views are already gone.
    adapter.setItems(items)
    binding.progressBar.visibility = View.GONE
    binding.shimmerLayout.stopShimmer()
    binding.shimmerLayout.visibility = View.GONE
}

class CategoryGifViewModelInit(private val fragment: Fragment, val caseIndex: Int) : () -> GifViewModel {
    /**
     * caseIndex does not affect the result; ViewModelProvider returns the same GifViewModel for
     * this fragment on every call.
     */
    override fun invoke() = ViewModelProvider(fragment)[GifViewModel::class.java]
}

class CategoryCardsViewModelInit(private val fragment: Fragment) : () -> CardsViewModel {
    override fun invoke() = ViewModelProvider(fragment)[CardsViewModel::class.java]
}

class CategoryQuotesViewModelInit(val caseIndex: Int, private val fragment: Fragment) : () -> QuotesViewModel {
    override fun invoke() = ViewModelProvider(fragment)[QuotesViewModel::class.java]
}

class CategoryFramesViewModelInit(val caseIndex: Int, private val fragment: Fragment) : () -> FramesViewModel {
    override fun invoke() = ViewModelProvider(fragment)[FramesViewModel::class.java]
}

class CategoryWallpapersViewModelInit(val caseIndex: Int, private val fragment: Fragment) : () -> WallpapersViewModel {
    override fun invoke() = ViewModelProvider(fragment)[WallpapersViewModel::class.java]
}

/** The category's gifs. */
class CategoryGifObserver(private val fragment: CategoryFragment) : Observer<List<String>> {
    /**
     * All the list observers differ only in which adapter receives the list.
     */
    override fun onChanged(value: List<String>) = fragment.show(fragment.gifAdapter, value)
}

/** The category's cards. */
class CategoryCardsObserver(private val fragment: CategoryFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) = fragment.show(fragment.cardsAdapter, value)
}

/** The category's quotes. */
class CategoryQuotesObserver(val caseIndex: Int, private val fragment: CategoryFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) = fragment.show(fragment.quotesAdapter, value)
}

/** The category's frames. */
class CategoryFramesObserver(val caseIndex: Int, private val fragment: CategoryFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) = fragment.show(fragment.frameAdapter, value)
}

/** Case 0: the category's wallpapers; case 1: the create-card screen's backgrounds. */
class ImageListObserver(val caseIndex: Int, private val fragment: Fragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        when (caseIndex) {
            // Case 0 needs a CategoryFragment and case 1 a CreateCardsFragment, or the cast
            // throws; any other caseIndex ignores the list.
            0 -> (fragment as CategoryFragment).let { it.show(it.wallpaperAdapter, value) }
            1 -> (fragment as CreateCardsFragment).let {
                // Case 1 sends the same list to fontsLiveData, whose active observers then receive
                // it, and to the background adapter; it hides no loading views.
                it.fontsLiveData.value = value
                it.backgroundAdapter.setItems(value)
            }
        }
    }
}

/** A gif: the gif preview. */
class GifAdapterCallback(private val bundle: Bundle, private val fragment: CategoryFragment) : ItemClickListener {
    /**
     * position is the tapped gif's index in its list, stored under "position".
     */
    override fun onItemClick(position: Int) =
        fragment.open(bundle, R.id.categoryGifPreviewFragment, GifViewModel.FOLDER, position)
}

/** A card: the card preview, which finds the cards in the category folder (CardsViewModel.loadItems). */
class CardClickCallback(private val bundle: Bundle, private val fragment: CategoryFragment) : ItemClickListener {
    /**
     * The empty folder keeps path at galleryPath, the category folder, where the card preview
     * looks for cards.
     */
    override fun onItemClick(position: Int) = fragment.open(bundle, R.id.categoryCardPreviewFragment, "", position)
}

/** A frame: the frame preview. */
class FrameClickCallback(private val bundle: Bundle, private val fragment: CategoryFragment) : ItemClickListener {
    override fun onItemClick(position: Int) =
        fragment.open(bundle, R.id.categoryFramePreviewFragment, FramesViewModel.FOLDER, position)
}

/** A wallpaper: the wallpaper preview, on the category's wallpapers. */
class WallpaperClickCallback(private val bundle: Bundle, private val fragment: CategoryFragment) : ItemClickListener {
    override fun onItemClick(position: Int) {
        // contentType goes in before open, so it is in the bundle when open navigates.
        bundle.putString("contentType", "CAT_WALLPAPERS")
        fragment.open(bundle, R.id.walprPreviewFragment, WallpapersViewModel.FOLDER, position)
    }
}

/** More gifs: the gif preview from the first. */
class MoreGifClickListener(private val bundle: Bundle, private val fragment: CategoryFragment) : View.OnClickListener {
    /**
     * Opens the same preview as a gif tap, at position 0.
     */
    override fun onClick(view: View) = fragment.open(bundle, R.id.categoryGifPreviewFragment, GifViewModel.FOLDER, 0)
}

/** More cards: the card preview from the first. */
class MoreCardsClickListener(private val bundle: Bundle, private val fragment: CategoryFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.open(bundle, R.id.categoryCardPreviewFragment, "", 0)
}

/** More quotes: the quotes preview from the first. */
class MoreQuotesClickListener(private val bundle: Bundle, private val fragment: CategoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        bundle.putString("contentType", "CAT_QUOTES")
        fragment.open(bundle, R.id.categoryQuotesPreviewFragment, QuotesViewModel.FOLDER, 0)
    }
}

/** More frames: the frames list of the category. */
class MoreFramesClickListener(private val bundle: Bundle, private val fragment: CategoryFragment, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        bundle.putString("contentType", "CAT_FRAMES")
        // Frames and wallpapers open the same destination, frameWallpaperFragment; contentType and
        // the folder in path tell them apart.
        fragment.open(bundle, R.id.frameWallpaperFragment, FramesViewModel.FOLDER, 0)
    }
}

/** More wallpapers: the wallpapers list of the category. */
class MoreWallpapersClickListener(private val bundle: Bundle, private val fragment: CategoryFragment, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        bundle.putString("contentType", "CAT_WALLPAPERS")
        fragment.open(bundle, R.id.frameWallpaperFragment, WallpapersViewModel.FOLDER, 0)
    }
}
