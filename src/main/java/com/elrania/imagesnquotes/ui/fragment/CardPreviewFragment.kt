/*
 * Builds on the shared preview pager. onViewCreated sets the camera URI, binds the pager, observes
 * the pages, then sets up the button and the menu. pagerAdapter's holders are the ones
 * BackgroundSelectListener loads a new background into. backgroundAdapter is not set in this
 * class, yet BackgroundObserver reads it, so it must be set before a background list arrives.
 */
package com.elrania.imagesnquotes.ui.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.createcards.ViewModelLoader
import app.menu.CardPreviewMenuCallback
import app.menu.CardPreviewResultCallback
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.databinding.ImageSourceDialogBinding
import com.elrania.imagesnquotes.databinding.PreviewPagerBinding
import com.elrania.imagesnquotes.ui.adapter.BackgroundAdapter
import com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter
import ui.dialogs.CreateCardsFrameClickListener
import ui.dialogs.DialogClickListener
import viewmodel.CardPreviewViewModel
import java.io.File

/**
 * Pages the cards of the store folder "path" from "position". Its background control offers the
 * store's backgrounds (DialogClickListener case 1) or a camera photo (CardPreviewResultCallback) for
 * the shown card; its menu saves or shares the shown card.
 */
class CardPreviewFragment : Fragment() {

    lateinit var binding: PreviewPagerBinding
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var imageUri: Uri
    private val pagerAdapter = CardPreviewAdapter()
    /**
     * Registered while the fragment is being created, because the Activity Result API needs
     * launchers registered before the fragment starts.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture(), CardPreviewResultCallback(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the returned root is attached by the fragment's host.
        binding = PreviewPagerBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // The authority is the package name plus ".provider" and must match the declared provider.
        // Every shot writes to the same camera_photo.png in filesDir.
        imageUri = FileProvider.getUriForFile(context, context.packageName + ".provider",
            File(context.filesDir, "camera_photo.png").absoluteFile)
        binding.viewPager.adapter = pagerAdapter
        // Read before observing, so every delivery can jump to this position.
        val position = requireArguments().getInt("position")
        // lazy(...).value runs the initializer at once, so this is just a call of ViewModelLoader
        // with case 1. The cast assumes that case gives a CardPreviewViewModel.
        val model = lazy(ViewModelLoader(1, this)).value as CardPreviewViewModel
        // A missing path becomes the empty string. Observing with viewLifecycleOwner means
        // deliveries stop when the view is destroyed and never touch an old binding.
        model.getPages(requireArguments().getString("path", "")).observe(viewLifecycleOwner) {
            pagerAdapter.setItems(it)
            // Every new list resets the pager to position without animation, so a later delivery
            // jumps back to that page too.
            binding.viewPager.setCurrentItem(position, false)
        }
        binding.firstButton.setText(R.string.background)
        binding.firstButton.setOnClickListener { chooseBackground() }
        // The card preview uses only one button.
        binding.secondButton.visibility = View.GONE
        // Tied to the view's lifecycle at RESUMED, so the menu is present only while the fragment
        // is resumed and is removed with the view.
        requireActivity().addMenuProvider(CardPreviewMenuCallback(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /** The store's backgrounds, the camera, or nothing. */
    private fun chooseBackground() {
        val dialogBinding = ImageSourceDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // A transparent window background, so only the shape of the dialog layout shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        (dialogBinding.galleryButton as android.widget.Button).setText(R.string.backgrounds)
        dialogBinding.galleryButton.setOnClickListener(DialogClickListener(this, dialog, 1))
        dialogBinding.cameraButton.setOnClickListener {
            // The camera writes the photo to imageUri, and the result goes to
            // CardPreviewResultCallback. The dialog closes once the camera has been launched.
            takePicture.launch(imageUri)
            dialog.dismiss()
        }
        dialogBinding.cancelButton.setOnClickListener(CreateCardsFrameClickListener(dialog, 0))
    }
}
