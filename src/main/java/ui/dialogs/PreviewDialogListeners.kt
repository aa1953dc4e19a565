/*
 * Click handlers for dialogs opened from the preview and create-card screens. Each casts what it
 * holds to the type its case needs, and closes its dialog only after acting.
 */
package ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.view.View
import com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import com.elrania.imagesnquotes.ui.fragment.QuotesPreviewFragment

/** Case 0: the photo source dialog's cancel (target the dialog); case 1: the create-card screen's fifth filter. */
class CreateCardsFrameClickListener(private val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            // target must be a Dialog for case 0 and a CreateCardsFragment for case 1, or the cast
            // throws ClassCastException.
            0 -> (target as Dialog).dismiss()
            1 -> (target as CreateCardsFragment).binding.backgroundImage.setColorFilter(Color.argb(100, 0, 255, 100))
        }
    }
}

/** Case 0: the frame preview's photo from the camera, into its cameraPhotoUri; the source dialog closes. */
class ImageSourceClickListener(
    private val fragment: CategoryFramePreviewFragment,
    private val dialog: AlertDialog,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // caseIndex is not read; the camera launcher starts with the fragment's cameraPhotoUri
        // before the source dialog closes.
        fragment.takePictureLauncher.launch(fragment.cameraPhotoUri)
        dialog.dismiss()
    }
}

/** Case 1: a quote of the quotes dialog replaces the shown one, and the dialog closes. */
class QuotesSelectListener(
    private val holder: QuotesPreviewAdapter.QuotesPreviewViewHolder,
    private val fragment: QuotesPreviewFragment,
    private val dialog: Dialog,
    val caseIndex: Int,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must lie within quotesList, or the lookup throws IndexOutOfBoundsException;
        // only this holder's text changes.
        holder.binding.catQuotesPreview.text = fragment.quotesList[position]
        dialog.dismiss()
    }
}
