/*
 * Callbacks for the frames and wallpapers screens, mostly thin wrappers. The ViewModel init and
 * the observer reuse base classes from listeners. Two type aliases give another screen's names to
 * the same classes. The click listeners either save a framed picture or step the wallpaper pager
 * by one page.
 */
package callbacks

import android.view.View
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.ui.fragment.FrameWallpaperFragment
import com.elrania.imagesnquotes.ui.fragment.FramesPreviewFragment
import com.elrania.imagesnquotes.ui.fragment.WalprPreviewFragment
import listeners.FramesListObserver
import listeners.ViewModelInit
import listeners.framedPicture
import previews.move
import previews.saveView
import viewmodels.WallpapersViewModel

// The frames and wallpapers screens' callbacks. Where a class takes a case index, the screen's is
// the one given.

class FrameWallpaperWallpapersViewModelInit(val caseIndex: Int, fragment: Fragment) :
    ViewModelInit<WallpapersViewModel>(fragment, WallpapersViewModel::class.java)

/**
 * This is only another name: the wallpaper preview builds the same init, for the same
 * WallpapersViewModel.
 */
typealias WallpaperPreviewCategoryViewModelInit = FrameWallpaperWallpapersViewModelInit

/** The wallpaper folder, into the list. */
class FrameWallpaperObserver(val caseIndex: Int, fragment: FrameWallpaperFragment) : FramesListObserver(fragment)

/**
 * This is only a name for the page listener in listeners; no new class is made.
 */
typealias WallpaperPreviewWallpapersObserver = listeners.WallpaperPreviewPageListener

/** Case 1: the frame preview saves the framed picture; case 2: the wallpaper preview's next page. */
class PreviewClickListener(private val fragment: Fragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            // Case 1 casts the fragment, so it must be a FramesPreviewFragment. The picture that
            // framedPicture returns is handed to saveView.
            1 -> (fragment as FramesPreviewFragment).let { saveView(it, it.framedPicture()) }
            // move(1) steps one page forward. The when has no else branch, so any case index other
            // than 1 or 2 does nothing.
            2 -> (fragment as WalprPreviewFragment).binding.viewPager.move(1)
        }
    }
}

/** The wallpaper preview's previous page. */
class WallpaperPreviewPrevClickListener(private val fragment: WalprPreviewFragment, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * move(-1) steps one page back.
     */
    override fun onClick(view: View) = fragment.binding.viewPager.move(-1)
}
