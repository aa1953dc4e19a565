/*
 * Dispatches a click to one of four actions chosen by caseIndex: forwarding to a ClickOwner's
 * clicker, animating the current quote in a category preview, finishing the
 * RelaunchPremiumActivity target, or dismissing a dialog. The second constructor's parameter type
 * works as a common supertype, because fragments, activities and dialogs all implement
 * View.OnCreateContextMenuListener.
 */
package ui.listeners

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryQuotesPreviewFragment
import com.elrania.imagesnquotes.ui.categories.categoryPreviewAdapter.CategoryQuotesPreviewAdapter
import com.elrania.imagesnquotes.util.CardViewHelper
import com.elrania.imagesnquotes.util.ViewHolderUtils
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class MultiClickListener : View.OnClickListener {
    val caseIndex: Int
    val target: Any

    // The index is ignored; this constructor always selects the first case.
    constructor(target: ClickOwner, index: Int) {
        caseIndex = 0
        this.target = target
    }

    /**
     * Case 0 through this constructor still expects a ClickOwner target.
     */
    constructor(target: View.OnCreateContextMenuListener, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val action = target as ClickOwner
                // The same clicked view is passed on to the owner's clicker.
                action.clicker.onClick(view)
            }

            1 -> {
                val fragment = target as CategoryQuotesPreviewFragment
                val binding = fragment.binding
                // The current page's holder comes from the pager's inner RecyclerView, and both
                // casts throw if the types differ.
                val itemView = binding.viewPager.getChildAt(0) as RecyclerView
                val holder = ViewHolderUtils.getViewHolder(
                        binding.viewPager,
                        itemView,
                        "null cannot be cast to non-null type com.elrania.imagesnquotes.ui.categories.categoryPreviewAdapter.CategoryQuotesPreviewAdapter.MyViewHolder") as CategoryQuotesPreviewAdapter.MyViewHolder
                val quotesText = holder.binding.catQuotesPreview as TextView
                CardViewHelper.animateView(fragment.requireContext(), quotesText)
            }

            2 -> {
                val action = target as RelaunchPremiumActivity
                action.finish()
            }

            else -> {
                // Every index above 2 dismisses the target dialog.
                val dialog = target as Dialog
                dialog.dismiss()
            }
        }
    }
}
