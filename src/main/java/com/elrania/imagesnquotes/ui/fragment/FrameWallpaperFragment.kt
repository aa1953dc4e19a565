/*
 * Shows image paths in a RecyclerView and picks their source from the "contentType" argument.
 * onCreate stores contentType and path from the arguments. onCreateView checks the required child
 * views in order, builds the binding and adapter, and then observes one LiveData list chosen by
 * contentType. In the "FRAMES" branch and the default wallpaper branch, the view model's imageList
 * is created and filled through PathLoader only while it is still null; the two category branches
 * ask a view model for images under path. onViewCreated sets the action bar title only for the two
 * frame modes.
 */
package com.elrania.imagesnquotes.ui.fragment

import databinding.FrameWallpaperBinding
import adapters.FrameWallpaperAdapter
import callbacks.FrameWallpaperObserver
import callbacks.FrameWallpaperWallpapersViewModelInit
import viewmodels.QuotesViewModel
import viewmodels.WallpapersViewModel
import listeners.FrameWallpaperClickListener
import listeners.FrameWallpaperCategoryObserver
import listeners.FrameWallpaperCategoryFramesViewModelInit
import listeners.FrameWallpaperCategoryWallpapersViewModelInit
import listeners.FrameWallpaperFramesViewModelInit
import listeners.FrameWallpaperWallpapersObserver
import listeners.FramesListObserver
import viewmodels.FramesViewModel
import viewmodels.WallpapersViewModel as WallpaperFolderViewModel
import util.PathLoader
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.elrania.imagesnquotes.R
import com.zipoapps.ads.PhShimmerBannerAdView
import androidx.recyclerview.widget.RecyclerView

class FrameWallpaperFragment : Fragment() {

    lateinit var binding: FrameWallpaperBinding
    lateinit var adapter: FrameWallpaperAdapter
    /**
     * Matched against "FRAMES", "CAT_FRAMES" and "CAT_WALLPAPERS"; any other value, including the
     * empty default, takes the folder wallpaper branch.
     */
    var contentType = ""
    /**
     * Read only by the two category branches, which pass it to getImages.
     */
    var path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no key, both fields stay empty, so onCreateView falls through to
        // the folder wallpaper branch.
        contentType = arguments?.getString("contentType", "") ?: ""
        path = arguments?.getString("path", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view = layoutInflater.inflate(2131558513, container, false)

        // every child view below is required; the first missing id is reported
        var missingId = 2131361907
        // missingId is moved forward before each lookup, so an early return@bind leaves it holding
        // the id that failed; only a complete lookup reaches the return inside the block.
        run bind@{
            // The LinearLayout and the banner are only checked for presence; they are not passed
            // to the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131361907) == null) return@bind
            missingId = 2131362020
            if (ViewBindings.findChildViewById<PhShimmerBannerAdView>(view, 2131362020) == null) return@bind
            missingId = 2131362612
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362612) ?: return@bind
            missingId = 2131362687
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362687) ?: return@bind
            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            binding = FrameWallpaperBinding(view as ConstraintLayout, progressBar, recyclerView, 0)

            // init
            adapter = FrameWallpaperAdapter(FrameWallpaperClickListener(this))

            // set
            binding.recyclerView.adapter = adapter

            // observers
            if (contentType == "FRAMES") {
                // Reading value right away runs the initializer at once, on every onCreateView
                // call.
                val framesViewModel = lazy(FrameWallpaperFramesViewModelInit(this)).value as FramesViewModel
                // The view model outlives the view, so a recreated view observes the list already
                // loaded instead of starting a new load.
                if (framesViewModel.imageList == null) {
                    val imageList = MutableLiveData<List<String>>()
                    framesViewModel.imageList = imageList
                    // The observer below gets whatever list PathLoader sets on this LiveData.
                    PathLoader.loadFrames(imageList, "/Love3DGif/frames")
                }
                (framesViewModel.imageList as MutableLiveData<List<String>>).observe(
                    viewLifecycleOwner,
                    FramesListObserver(this)
                )
            } else if (contentType == "CAT_FRAMES") {
                (lazy(FrameWallpaperCategoryFramesViewModelInit(this)).value as QuotesViewModel)
                    .getImages(path).observe(
                        viewLifecycleOwner,
                        FrameWallpaperCategoryObserver(this)
                    )
            } else if (contentType == "CAT_WALLPAPERS") {
                (lazy(FrameWallpaperCategoryWallpapersViewModelInit(0, this)).value as WallpapersViewModel)
                    .getImages(path).observe(
                        viewLifecycleOwner,
                        FrameWallpaperWallpapersObserver(0, this)
                    )
            } else {
                // Same pattern as the frames branch, but with the wallpaper folder and its own
                // observer.
                val wallpaperFolderViewModel =
                    lazy(FrameWallpaperWallpapersViewModelInit(1, this)).value as WallpaperFolderViewModel
                if (wallpaperFolderViewModel.imageList == null) {
                    val imageList = MutableLiveData<List<String>>()
                    wallpaperFolderViewModel.imageList = imageList
                    PathLoader.loadWallpapers(imageList, "/Love3DGif/wallpapers")
                }
                (wallpaperFolderViewModel.imageList as MutableLiveData<List<String>>).observe(
                    viewLifecycleOwner,
                    FrameWallpaperObserver(1, this)
                )
            }

            // Returns from onCreateView directly from inside the block, so the throw below is
            // skipped.
            return binding.root
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the host is not an AppCompatActivity or has no support action bar, the title stays
        // unchanged.
        if (contentType == "FRAMES" || contentType == "CAT_FRAMES") {
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.select_frame))
        }
    }
}
