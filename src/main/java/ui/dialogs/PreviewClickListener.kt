/*
 * Handles preview-screen clicks chosen by caseIndex: opening an image-source dialog for a frame
 * preview, dismissing a popup dialog fragment, or animating the current quote text. The fragment
 * is cast to the type each case expects only when the click happens.
 */
package ui.dialogs

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.imagesnquotes.databinding.ImageSourceDialogBinding
import com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment
import com.elrania.imagesnquotes.ui.fragment.QuotesPreviewFragment
import com.elrania.imagesnquotes.util.CardViewHelper
import com.elrania.imagesnquotes.util.ViewHolderUtils
import bindings.FramePreviewBinding
import popup.PopupDialogFragment
import sticker.ScaleTouchListener

class PreviewClickListener(val caseIndex: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val fragment = fragment as CategoryFramePreviewFragment
                val binding: FramePreviewBinding = fragment.binding
                // Touch scaling on the preview image is installed each time this dialog is opened,
                // before the dialog is built.
                binding.previewImageView.setOnTouchListener(ScaleTouchListener())
                val imageSourceDialog = AlertDialog.Builder(fragment.requireContext())
                val dialogInflater = fragment.layoutInflater
                val dialogBinding = ImageSourceDialogBinding.inflate(dialogInflater)
                imageSourceDialog.setView(dialogBinding.root)
                val alertDialog = imageSourceDialog.create()
                // The window background is made transparent after create(), when the window
                // exists, and before show().
                if (alertDialog.window != null)
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
                // The buttons are wired after show(). Gallery reuses DialogClickListener case 0,
                // which launches the image picker and dismisses this dialog. Camera and cancel
                // each get their own listener holding the same dialog.
                dialogBinding.galleryButton.setOnClickListener(DialogClickListener(fragment, alertDialog, 0))
                dialogBinding.cameraButton.setOnClickListener(ImageSourceClickListener(fragment, alertDialog, 0))
                dialogBinding.cancelButton.setOnClickListener(CreateCardsFrameClickListener(alertDialog, 0))
            }

            1 -> {
                val dialogFragment = fragment as PopupDialogFragment
                dialogFragment.dismiss()
            }

            else -> {
                // Any index other than 0 or 1 lands here. The current page's holder is taken from
                // the pager's inner RecyclerView, and its quote text is animated.
                val quotesFragment = fragment as QuotesPreviewFragment
                val viewPager = quotesFragment.binding.viewPager
                val childView = viewPager.getChildAt(0) as RecyclerView
                val holder = ViewHolderUtils.getViewHolder(
                        viewPager,
                        childView,
                        "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter.QuotesPreviewViewHolder") as QuotesPreviewAdapter.QuotesPreviewViewHolder

                val quotesText = holder.binding.catQuotesPreview
                CardViewHelper.animateView(quotesFragment.requireContext(), quotesText)
            }
        }
    }
}
