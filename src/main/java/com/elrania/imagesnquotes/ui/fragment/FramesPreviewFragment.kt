package com.elrania.imagesnquotes.ui.fragment

import databinding.FramesPreviewBinding
import util.PathLoader
import listeners.FramesPreviewMenuProvider
import listeners.FramesPreviewCameraObserver
import listeners.FramesPreviewFramesObserver
import widget.StickerImageView
import viewmodel.FramesViewModel
import views.ViewLookup
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import c.b_2
import c.f_2
import com.google.android.material.card.MaterialCardView
import com.zipoapps.ads.PhShimmerBannerAdView
import java.io.File
import actions.FramesPreviewCameraClickListener
import actions.FramesPreviewGalleryClickListener
import callbacks.PreviewClickListener
import adapters.FramesPreviewAdapter
import util.FramesPreviewCameraResultListener
import results.FramesPreviewGalleryResultListener

/**
 * Frame preview with camera, gallery and save buttons. Photos come back through the two activity
 * result launchers.
 */
class FramesPreviewFragment : Fragment() {

    lateinit var binding: FramesPreviewBinding
    var position = 0
    var cameraPhotoUri: Uri? = null
    var cropperView: StickerImageView? = null
    var adapter: FramesPreviewAdapter? = null

    // activity result launchers
    val cameraLauncher = registerForActivityResult(
        f_2(),
        FramesPreviewCameraResultListener(this)
    )
    /**
     * Result launchers must be registered before the fragment reaches CREATED, so both are field
     * initialisers. Calling registerForActivityResult later throws IllegalStateException.
     */
    val galleryLauncher = registerForActivityResult(
        b_2(), FramesPreviewGalleryResultListener(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key gives position 0.
        position = arguments?.getInt("position", 0) ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(2131558514, container, false)

        // every child view below is required; the first missing id is reported
        var missingId = 2131361907
        // Any missing view leaves this block early and reaches the throw below. Only a full match
        // returns binding.root.
        run bind@{
            if (ViewLookup.findChildViewById<LinearLayout>(2131361907, view) == null) return@bind
            missingId = 2131362020
            if (ViewLookup.findChildViewById<PhShimmerBannerAdView>(2131362020, view) == null) return@bind
            missingId = 2131362064
            val cameraButton = ViewLookup.findChildViewById<ImageView>(2131362064, view) ?: return@bind
            missingId = 2131362065
            val saveButton = ViewLookup.findChildViewById<ImageView>(2131362065, view) ?: return@bind
            missingId = 2131362081
            val galleryButton = ViewLookup.findChildViewById<ImageView>(2131362081, view) ?: return@bind
            missingId = 2131362086
            if (ViewLookup.findChildViewById<ConstraintLayout>(2131362086, view) == null) return@bind
            missingId = 2131362109
            val cardView = ViewLookup.findChildViewById<MaterialCardView>(2131362109, view) ?: return@bind
            missingId = 2131362358
            val previewImage = ViewLookup.findChildViewById<ImageView>(2131362358, view) ?: return@bind
            missingId = 2131362959
            val frameImage = ViewLookup.findChildViewById<ImageView>(2131362959, view) ?: return@bind
            binding = FramesPreviewBinding(
                view as ConstraintLayout,
                cameraButton,
                saveButton,
                galleryButton,
                cardView,
                previewImage,
                frameImage
            )

            // frames
            val framesViewModel = lazy(FramesPreviewFramesObserver(0, this)).value as FramesViewModel
            // Frames are loaded only while the view model has no list. Later views reuse the
            // existing LiveData.
            if (framesViewModel.imageList == null) {
                val imageList = MutableLiveData<List<String>>()
                framesViewModel.imageList = imageList
                PathLoader.loadFrames(imageList, "/Love3DGif/frames")
            }
            (framesViewModel.imageList as MutableLiveData<List<String>>).observe(
                requireActivity(),
                FramesPreviewCameraObserver(0, this)
            )

            // cameraPhotoUri
            cameraPhotoUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                File(requireContext().filesDir, "camera_photo.png").absoluteFile
            )

            // cameraPhotoUri is set above, before this listener exists. It always points at the
            // same camera_photo.png in filesDir. getUriForFile throws IllegalArgumentException
            // unless a provider with packageName + ".provider" covers that path.
            binding.cameraButton.setOnClickListener(FramesPreviewCameraClickListener(this, 2))

            binding.galleryButton.setOnClickListener(FramesPreviewGalleryClickListener(1, this))

            binding.saveButton.setOnClickListener(PreviewClickListener(this, 1))

            // menu provider
            requireActivity().addMenuProvider(
                FramesPreviewMenuProvider(this),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )

            // The menu provider is bound to viewLifecycleOwner, so it is removed when this view is
            // destroyed. It shows only while the fragment is resumed.
            return binding.root
        }
        // missingId names the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * Hides the control items of every StickerImageView child of cardView
         *
         * @param fragment current FramesPreviewFragment
         */
        fun hideCardControls(fragment: FramesPreviewFragment) {
            // Only direct children of cardView are checked. StickerImageViews nested deeper keep
            // their controls.
            fragment.binding.cardView.apply {
                var i = 0
                while (i < childCount) {
                    // getChildAt returns null only for an index outside 0 until childCount, which
                    // the loop condition excludes.
                    val view = getChildAt(i++) ?: throw IndexOutOfBoundsException()
                    // Children that are not StickerImageView are skipped unchanged.
                    if (view is StickerImageView) view.setControlItemsHidden(true)
                }
            }
        }
    }
}
