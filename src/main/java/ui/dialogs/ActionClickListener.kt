/*
 * Dispatches one click to one of five screen actions, chosen by caseIndex: animating a frame
 * preview, clearing a text field, switching the card editor's panels, navigating to the about
 * screen, or opening a full-screen quote picker. Each case casts the target to the type it expects
 * inside onClick, so a mismatched target fails only when the view is clicked.
 */
package ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrania.imagesnquotes.R
import databinding.AddTextDialogBinding
import com.elrania.imagesnquotes.databinding.QuotesDialogBinding
import com.elrania.imagesnquotes.ui.adapter.QuotesDialogAdapter
import com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import com.elrania.imagesnquotes.ui.fragment.HomeFragment
import com.elrania.imagesnquotes.ui.fragment.QuotesPreviewFragment
import com.elrania.imagesnquotes.util.CardViewHelper
import com.elrania.imagesnquotes.util.ViewHolderUtils

/**
 * Indexes 0 to 3 select fixed cases, and every other value falls through to the quote picker.
 */
class ActionClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val fragment = target as CategoryFramePreviewFragment
                val cardView = fragment.binding.previewImageParent
                // Case 0 expects a CategoryFramePreviewFragment and animates the card that holds
                // its preview image.
                CardViewHelper.animateView(fragment.requireContext(), cardView)
            }

            1 -> {
                val binding = target as AddTextDialogBinding
                // Passing null clears the field's contents.
                binding.textInput.setText(null)
            }

            2 -> {
                val fragment = target as CreateCardsFragment
                fragment.showBackgroundColors()
                val binding = fragment.binding
                // This leaves rvColors, textEffectLayout and editorPanel shown. The other panels
                // use INVISIBLE rather than GONE, so they keep their layout space.
                binding.rvColors.visibility = VISIBLE
                binding.gradientRecyclerView.visibility = INVISIBLE
                binding.rvOptions.visibility = INVISIBLE
                binding.textStyleLayout.visibility = INVISIBLE
                binding.textEffectLayout.visibility = VISIBLE
                binding.textColorLayout.visibility = INVISIBLE
                binding.editorPanel.visibility = VISIBLE
                binding.rvBackground.visibility = INVISIBLE
            }

            3 -> {
                val fragment = target as HomeFragment
                fragment.findNavController().navigate(R.id.aboutFragment, null)
            }

            else -> {
                val fragment = target as QuotesPreviewFragment
                val viewPager = fragment.binding.viewPager
                // A ViewPager2 keeps its pages in an internal RecyclerView, its first child. The
                // current page's holder is taken from it and cast to the quotes preview holder
                // type, and a failed cast throws.
                val childView = viewPager.getChildAt(0) as RecyclerView
                val holder = ViewHolderUtils.getViewHolder(
                        viewPager,
                        childView,
                        "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter.QuotesPreviewViewHolder") as QuotesPreviewAdapter.QuotesPreviewViewHolder

                val alertDialog = Dialog(fragment.requireContext(), R.style.FullScreenDialog)
                val quotesDialogBinding = QuotesDialogBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                alertDialog.setContentView(quotesDialogBinding.root)

                // A new adapter replaces the fragment's previous one on every click. Its select
                // listener is given the current page's holder, the fragment and this dialog.
                fragment.quotesAdapter = QuotesDialogAdapter(QuotesSelectListener(holder, fragment, alertDialog, 1))
                fragment.quotesAdapter.bind(fragment.quotesList)
                quotesDialogBinding.quotesRecycler.adapter = fragment.quotesAdapter
                // The list is bound from the fragment's existing quotesList right away, so the
                // progress bar is hidden before the dialog is shown.
                quotesDialogBinding.progressBar.visibility = GONE

                alertDialog.show()
            }
        }
    }
}
