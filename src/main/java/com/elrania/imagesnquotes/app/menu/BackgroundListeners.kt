/*
 * The observer and the select listener share one Ref box. The observer puts each new list of
 * backgrounds into the box and into the fragment's backgroundAdapter. The select listener reads
 * the URL at the tapped position from the same box, so a tapped position indexes the list that was
 * last delivered.
 */
package com.elrania.imagesnquotes.app.menu

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.databinding.BackgroundPickerBinding
import com.elrania.imagesnquotes.ui.adapter.CardPreviewAdapter
import com.elrania.imagesnquotes.ui.fragment.CardPreviewFragment
import kotlin.jvm.internal.Ref

// The card preview's background picker (ui.dialogs.DialogClickListener case 1). typedList is the
// backgrounds shown, shared by the two.

/** A background of the picker goes onto the shown card, and the picker closes. */
class BackgroundSelectListener(
    private val fragment: CardPreviewFragment,
    private val typedList: Ref.ObjectRef<List<String>>,
    private val holder: CardPreviewAdapter.MyViewHolder,
    private val dialog: Dialog,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // centerCrop fills the card's image view and cuts off the parts of the picture that
        // overflow it.
        Glide.with(fragment).load(typedList.element[position]).centerCrop().into(holder.binding.image)
        dialog.dismiss()
    }
}

/** The backgrounds, into the picker. */
class BackgroundObserver(
    private val fragment: CardPreviewFragment,
    private val dialogBinding: BackgroundPickerBinding,
    private val typedList: Ref.ObjectRef<List<String>>,
) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // The list is stored in the shared box together with the adapter update, so the select
        // listener's positions match the rows that setItems shows.
        typedList.element = value
        fragment.backgroundAdapter.setItems(value)
        // The spinner is hidden once any list arrives, even an empty one.
        dialogBinding.progressBar.visibility = View.GONE
    }
}
