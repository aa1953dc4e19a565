/*
 * Puts a photo from the gallery, or from the camera listener, onto the frames preview card as a
 * sticker.
 */
package results

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.elrania.imagesnquotes.ui.fragment.FramesPreviewFragment
import widget.StickerImageView

/** The image picked from the gallery, if one was, under the frame. */
class FramesPreviewGalleryResultListener(private val fragment: FramesPreviewFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) showPhoto(fragment, result)
    }
}

/** Shows photo under the frame as a movable sticker, in place of the one shown before. */
fun showPhoto(fragment: FramesPreviewFragment, photo: Uri) {
    val card = fragment.binding.cardView
    // Only one photo sticker stays on the card.
    fragment.cropperView?.let(card::removeView)
    fragment.cropperView = StickerImageView(fragment.requireContext()).also {
        it.setImageURI(photo)
        // Inserting at the frame image's index places the sticker before it, so the frame draws on
        // top.
        card.addView(it, card.indexOfChild(fragment.binding.frameImage))
    }
}
