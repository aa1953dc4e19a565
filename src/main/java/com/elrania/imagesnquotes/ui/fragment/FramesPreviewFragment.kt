/*
 * Places a frame image and a preview image inside a card, and the user supplies a photo from the
 * camera or the gallery. The two activity result launchers are property initializers, so they are
 * registered while the fragment is being built, before it is created, as registerForActivityResult
 * requires. onCreate reads the frame position; onCreateView checks the required views, builds the
 * binding, observes the shared frames list, builds a FileProvider URI for camera output, and
 * attaches the camera, gallery and save listeners plus a menu provider. hideCardControls reads
 * binding, so it works only after onCreateView has assigned it.
 */
package com.elrania.imagesnquotes.ui.fragment

import databinding.FramesPreviewBinding
import util.PathLoader
import listeners.FramesPreviewMenuProvider
import listeners.FramesPreviewFramesObserver
import listeners.FramesPreviewViewModelInit
import widget.StickerImageView
import viewmodels.FramesViewModel
import androidx.viewbinding.ViewBindings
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
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.card.MaterialCardView
import com.zipoapps.ads.PhShimmerBannerAdView
import java.io.File
import actions.FramesPreviewCameraClickListener
import actions.FramesPreviewGalleryClickListener
import callbacks.PreviewClickListener
import adapters.FramesPreviewAdapter
import util.FramesPreviewCameraResultListener
import results.FramesPreviewGalleryResultListener

class FramesPreviewFragment : Fragment() {

    lateinit var binding: FramesPreviewBinding
    /**
     * Frame index from the "position" argument, 0 when absent.
     */
    var position = 0
    /**
     * Null until onCreateView builds it; it then points at camera_photo.png in the app's files
     * directory.
     */
    var cameraPhotoUri: Uri? = null
    var cropperView: StickerImageView? = null
    var adapter: FramesPreviewAdapter? = null

    // activity result launchers
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        FramesPreviewCameraResultListener(this)
    )
    /**
     * GetContent hands its result listener a content Uri, or null when the user cancels the
     * picker.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(), FramesPreviewGalleryResultListener(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key gives 0.
        position = arguments?.getInt("position", 0) ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val view = layoutInflater.inflate(2131558514, container, false)

        // every child view below is required; the first missing id is reported
        var missingId = 2131361907
        // missingId is updated before each lookup, so a return@bind leaves it naming the view that
        // was not found.
        run bind@{
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131361907) == null) return@bind
            missingId = 2131362020
            if (ViewBindings.findChildViewById<PhShimmerBannerAdView>(view, 2131362020) == null) return@bind
            missingId = 2131362064
            val cameraButton = ViewBindings.findChildViewById<ImageView>(view, 2131362064) ?: return@bind
            missingId = 2131362065
            val saveButton = ViewBindings.findChildViewById<ImageView>(view, 2131362065) ?: return@bind
            missingId = 2131362081
            val galleryButton = ViewBindings.findChildViewById<ImageView>(view, 2131362081) ?: return@bind
            missingId = 2131362086
            // Only checked for presence; this ConstraintLayout is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362086) == null) return@bind
            missingId = 2131362109
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362109) ?: return@bind
            missingId = 2131362358
            val previewImage = ViewBindings.findChildViewById<ImageView>(view, 2131362358) ?: return@bind
            missingId = 2131362959
            val frameImage = ViewBindings.findChildViewById<ImageView>(view, 2131362959) ?: return@bind
            // The root cast throws ClassCastException unless the layout root is a
            // ConstraintLayout.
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
            val framesViewModel = lazy(FramesPreviewViewModelInit(0, this)).value as FramesViewModel
            // A list already held by the view model is reused when the view is recreated, so
            // frames load once per view model.
            if (framesViewModel.imageList == null) {
                val imageList = MutableLiveData<List<String>>()
                framesViewModel.imageList = imageList
                PathLoader.loadFrames(imageList, "/Love3DGif/frames")
            }
            (framesViewModel.imageList as MutableLiveData<List<String>>).observe(
                viewLifecycleOwner,
                FramesPreviewFramesObserver(0, this)
            )

            // cameraPhotoUri
            cameraPhotoUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                File(requireContext().filesDir, "camera_photo.png").absoluteFile
            )

            // The authority passed to getUriForFile above must match a FileProvider declared for
            // packageName + ".provider", and the file must lie inside that provider's configured
            // paths, or getUriForFile throws IllegalArgumentException.
            binding.cameraButton.setOnClickListener(FramesPreviewCameraClickListener(this, 2))

            binding.galleryButton.setOnClickListener(FramesPreviewGalleryClickListener(1, this))

            // The same PreviewClickListener class is used by WalprPreviewFragment with 2 instead
            // of 1.
            binding.saveButton.setOnClickListener(PreviewClickListener(this, 1))

            // menu provider
            requireActivity().addMenuProvider(
                FramesPreviewMenuProvider(this),
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )

            // The return leaves onCreateView from inside the block, so the exception below is
            // skipped on success.
            return binding.root
        }
        // Reached only after a failed lookup; the message carries the resource name of the first
        // missing view.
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
            // Works on binding, a lateinit field, so a call before onCreateView has run throws
            // UninitializedPropertyAccessException. Only StickerImageView children are touched;
            // other children are skipped, and controls are only hidden here, never shown.
            fragment.binding.cardView.apply {
                var i = 0
                while (i < childCount) {
                    // The loop keeps i below childCount, so a null from getChildAt would mean the
                    // children changed while the loop was running.
                    val view = getChildAt(i++) ?: throw IndexOutOfBoundsException()
                    if (view is StickerImageView) view.setControlItemsHidden(true)
                }
            }
        }
    }
}
