/*
 * Small classes that the frames and wallpapers screens plug into lazy view models, LiveData
 * observers, list taps and menus. Each list observer pushes a List<String> of paths into its
 * fragment's adapter or image. The click listener routes a tap to a preview by contentType,
 * passing position, path and contentType in the bundle. The preview menu hands the framed card to
 * shareView or saveView after hiding its controls.
 */
package listeners

import adapters.ItemClickListener
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.ui.fragment.FrameWallpaperFragment
import com.elrania.imagesnquotes.ui.fragment.FramesPreviewFragment
import com.elrania.imagesnquotes.ui.fragment.WalprPreviewFragment
import previews.GifPageChangeCallback
import previews.GifPageTransformer
import previews.saveView
import previews.shareView
import viewmodels.FramesViewModel
import viewmodels.QuotesViewModel
import viewmodels.WallpapersViewModel

// The frames and wallpapers screens' view model providers, list observers and listeners. Where a
// class takes a case index, the screen's is the one given.

/** The fragment's view model of class type, for lazy(). */
open class ViewModelInit<T : ViewModel>(private val fragment: Fragment, private val type: Class<T>) : () -> T {
    /**
     * A ViewModelProvider scoped to the fragment returns the same instance on each call for that
     * fragment, and the instance outlives configuration changes.
     */
    override fun invoke() = ViewModelProvider(fragment)[type]
}

class FrameWallpaperFramesViewModelInit(fragment: Fragment) : ViewModelInit<FramesViewModel>(fragment, FramesViewModel::class.java)
class FramesPreviewViewModelInit(val caseIndex: Int, fragment: Fragment) :
    ViewModelInit<FramesViewModel>(fragment, FramesViewModel::class.java)
/**
 * Despite the frames name, this one provides QuotesViewModel.
 */
class FrameWallpaperCategoryFramesViewModelInit(fragment: Fragment) : ViewModelInit<QuotesViewModel>(fragment, QuotesViewModel::class.java)
class FrameWallpaperCategoryWallpapersViewModelInit(val caseIndex: Int, fragment: Fragment) :
    ViewModelInit<WallpapersViewModel>(fragment, WallpapersViewModel::class.java)
class WallpaperPreviewLoader(fragment: Fragment) : ViewModelInit<WallpapersViewModel>(fragment, WallpapersViewModel::class.java)

/** The frames or wallpapers, into the list; the progress bar goes. */
open class FramesListObserver(private val fragment: FrameWallpaperFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // Runs on every emission; an empty list is passed on too, and the bar still goes.
        fragment.adapter.setItems(value)
        fragment.binding.progressBar.visibility = View.GONE
    }
}

/**
 * An alias, not a subclass: the category screen uses FramesListObserver unchanged.
 */
typealias FrameWallpaperCategoryObserver = FramesListObserver

class FrameWallpaperWallpapersObserver(val caseIndex: Int, fragment: FrameWallpaperFragment) : FramesListObserver(fragment)

/**
 * A tap on the list: the frames' frame preview (a category's frames: the category frame preview,
 * which reads them from "path"), else the wallpaper preview, at the item.
 */
class FrameWallpaperClickListener(private val fragment: FrameWallpaperFragment) : ItemClickListener {
    override fun onItemClick(position: Int) {
        // Any contentType other than "FRAMES" or "CAT_FRAMES", null included, goes to the
        // wallpaper preview.
        val destination = when (fragment.contentType) {
            "FRAMES" -> R.id.framesPreviewFragment
            "CAT_FRAMES" -> R.id.categoryFramePreviewFragment
            else -> R.id.walprPreviewFragment
        }
        fragment.findNavController().navigate(destination,
            bundleOf("position" to position, "path" to fragment.path, "contentType" to fragment.contentType))
    }
}

/** The frames: the one at "position" over the photo. */
class FramesPreviewFramesObserver(val caseIndex: Int, private val fragment: FramesPreviewFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // getOrNull loads nothing when position is past the list, e.g. position 5 of 3 frames.
        // Glide.with(fragment) ties the load to the fragment's lifecycle.
        value.getOrNull(fragment.position)?.let { Glide.with(fragment).load(it).into(fragment.binding.frameImage) }
    }
}

/** The framed picture, its controls hidden. */
internal fun FramesPreviewFragment.framedPicture(): View {
    // hideCardControls runs first, so the card view is handed on with its controls hidden.
    FramesPreviewFragment.hideCardControls(this)
    return binding.cardView
}

/** The frame preview's menu: share or save the framed picture. */
class FramesPreviewMenuProvider(private val fragment: FramesPreviewFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
        menuInflater.inflate(R.menu.printing_history_media_menu, menu)

    /**
     * True marks the item handled; false lets other menu providers or the activity handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.save_share -> { shareView(fragment, fragment.framedPicture()); true }
        R.id.save_to_gallery -> { saveView(fragment, fragment.framedPicture()); true }
        else -> false
    }
}

/** The wallpapers, into the pager. */
class WallpaperPreviewPageListener(val caseIndex: Int, private val fragment: WalprPreviewFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // The fragment's list is refilled in place rather than replaced, so anything holding that
        // list sees the new paths.
        fragment.wallpaperPaths.clear()
        fragment.wallpaperPaths.addAll(value)
        fragment.wallpaperPreviewAdapter.setItems(fragment.wallpaperPaths)
    }
}

/** Shows the wallpaper at "position". */
class WallpaperPreviewRunnable(private val fragment: WalprPreviewFragment) : Runnable {
    /**
     * false jumps to the page with no scroll animation; ViewPager2 clamps an index past its count
     * to the last page.
     */
    override fun run() = fragment.binding.viewPager.setCurrentItem(fragment.position, false)
}

/**
 * The wallpaper preview reuses the gif page callback and transformer unchanged.
 */
typealias WallpaperPreviewPageCallback = GifPageChangeCallback
typealias WallpaperPreviewPageTransformer = GifPageTransformer
