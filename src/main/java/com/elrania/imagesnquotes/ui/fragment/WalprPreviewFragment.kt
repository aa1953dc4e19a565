/*
 * Shows wallpapers in a ViewPager2 that starts from a given position, with the pages beside it
 * partly visible through a page transformer and an item decoration. onCreate reads path, position
 * and contentType. onCreateView checks the required views and builds the binding. It then observes
 * either the category images under path ("CAT_WALLPAPERS") or the shared folder list, which is
 * loaded once per view model, and gives the same adapter to the pager in both cases. It posts a
 * runnable 100 ms later, sets up paging, and wires two buttons and a menu provider.
 */
package com.elrania.imagesnquotes.ui.fragment

import databinding.WallpaperPreviewBinding
import util.PathLoader
import com.elrania.imagesnquotes.ui.adapter.WallpaperPreviewAdapter
import callbacks.WallpaperPreviewCategoryViewModelInit
import callbacks.WallpaperPreviewWallpapersObserver
import callbacks.PreviewClickListener
import callbacks.WallpaperPreviewPrevClickListener
import viewmodels.WallpapersViewModel
import listeners.WallpaperPreviewLoader
import app.menu.WallpaperPreviewMenuCallback
import listeners.WallpaperPreviewPageCallback
import listeners.WallpaperPreviewPageListener
import listeners.WallpaperPreviewPageTransformer
import listeners.WallpaperPreviewRunnable
import widget.WallpaperPagerDecoration
import viewmodels.WallpapersViewModel as WallpaperFolderViewModel
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.elrania.imagesnquotes.R
import com.zipoapps.ads.PhShimmerBannerAdView

class WalprPreviewFragment : Fragment() {

    lateinit var binding: WallpaperPreviewBinding
    lateinit var wallpaperPreviewAdapter: WallpaperPreviewAdapter
    var position = 0
    /**
     * Used only when contentType is "CAT_WALLPAPERS", as the folder passed to getImages.
     */
    var path = ""
    var contentType = ""
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    val wallpaperPaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments, the null result becomes the string "null" through toString, not an
        // empty string.
        path = arguments?.getString("path", "").toString()
        // The !! throws NullPointerException when the fragment has no arguments; if the bundle
        // exists but lacks the key, the result is 0.
        position = arguments?.getInt("position", 0)!!
        // Any value other than "CAT_WALLPAPERS", including "null", leads to the folder wallpaper
        // branch.
        contentType = arguments?.getString("contentType", "").toString()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to container.
        val view = layoutInflater.inflate(2131558526, container, false)

        // every child view below is required; the first missing id is reported
        var missingId = 2131361907
        // Before each lookup, missingId is set to the id being checked, so return@bind leaves the
        // first absent view's id for the error below.
        run bind@{
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131361907) == null) return@bind
            missingId = 2131362020
            if (ViewBindings.findChildViewById<PhShimmerBannerAdView>(view, 2131362020) == null) return@bind
            missingId = 2131362080
            val view1Button = ViewBindings.findChildViewById<ImageView>(view, 2131362080) ?: return@bind
            missingId = 2131362082
            val view2Button = ViewBindings.findChildViewById<ImageView>(view, 2131362082) ?: return@bind
            missingId = 2131362086
            // Only checked for presence; this ConstraintLayout is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362086) == null) return@bind
            missingId = 2131362959
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131362959) ?: return@bind
            // Throws ClassCastException unless the inflated root is a ConstraintLayout.
            binding = WallpaperPreviewBinding(view as ConstraintLayout, view1Button, view2Button, pager)

            // init
            wallpaperPreviewAdapter = WallpaperPreviewAdapter()

            // observe the wallpaper list and set the adapter
            if (contentType == "CAT_WALLPAPERS") {
                (lazy(WallpaperPreviewCategoryViewModelInit(1, this)).value as WallpapersViewModel)
                    .getImages(path).observe(
                        viewLifecycleOwner,
                        WallpaperPreviewWallpapersObserver(1, this)
                    )

                // set adapter
                binding.viewPager.adapter = wallpaperPreviewAdapter
            } else {
                // observers
                val wallpaperFolderViewModel =
                    lazy(WallpaperPreviewLoader(this)).value as WallpaperFolderViewModel
                // Reuses a list the view model already holds, so a recreated view does not trigger
                // a second load.
                if (wallpaperFolderViewModel.imageList == null) {
                    val imageList = MutableLiveData<List<String>>()
                    wallpaperFolderViewModel.imageList = imageList
                    PathLoader.loadWallpapers(imageList, "/Love3DGif/wallpapers")
                }
                (wallpaperFolderViewModel.imageList as MutableLiveData<List<String>>)
                    .observe(viewLifecycleOwner, WallpaperPreviewPageListener(1, this))
                // set adapter
                binding.viewPager.adapter = wallpaperPreviewAdapter
            }

            // Posting with a 100 ms delay makes the runnable run after onCreateView returns, once
            // the adapter and the callbacks set below are in place.
            binding.viewPager.postDelayed(WallpaperPreviewRunnable(this), 100)

            // page transformer
            val wallpaperRegistrar = binding.viewPager
            // Registered on the pager itself, so the callback receives page selection and scroll
            // events for as long as this pager exists.
            val pageChangeCallback = WallpaperPreviewPageCallback()
            wallpaperRegistrar.registerOnPageChangeCallback(pageChangeCallback)
            // getDimension returns pixels, so both values and their sum are in pixels.
            val nextItemVisibleOffset = wallpaperRegistrar.resources.getDimension(R.dimen.nextItemVisibleOffset)
            val currentItemHorizontalMargin = wallpaperRegistrar.resources.getDimension(R.dimen.currentItemHorizontalMargin)
            // For example, an offset of 24 and a margin of 16 give 40, which the transformer
            // receives as one float.
            val offset = nextItemVisibleOffset + currentItemHorizontalMargin
            // Keeping one page laid out on each side means the neighbouring pages exist to be
            // moved into view by the transformer.
            wallpaperRegistrar.offscreenPageLimit = 1
            wallpaperRegistrar.setPageTransformer(WallpaperPreviewPageTransformer(offset))
            // The decoration is built from the fragment's context, so this runs only while the
            // fragment is attached.
            wallpaperRegistrar.addItemDecoration(
                WallpaperPagerDecoration(requireContext())
            )

            // view1Button
            binding.view1Button.setOnClickListener(PreviewClickListener(this, 2))

            // view2Button
            binding.view2Button.setOnClickListener(WallpaperPreviewPrevClickListener(this, 2))


            // menu provider
            requireActivity().addMenuProvider(
                WallpaperPreviewMenuCallback(this),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )

            // return root view
            return binding.root
        }
        // Reached only when a lookup returned null; it turns the recorded id into its resource
        // name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
