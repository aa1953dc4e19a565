/*
 * Turns each picked image into a new sticker view and adds it to the create-card layout.
 */
package camera

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment
import sticker.ScaleTouchListener
import sticker.StickerImageView

/** The picked image (ActivityResultContracts.GetContent) becomes a sticker on the card; none picked, none added. */
class TakePictureResultCallback(private val fragment: CreateCardsFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        val sticker = StickerImageView(fragment.requireContext())
        // Each sticker gets its own ScaleTouchListener, so no touch state is shared between
        // stickers.
        sticker.setOnTouchListener(ScaleTouchListener().apply { minScale = 0.1f })
        sticker.setImageUri(result)
        // The fragment keeps a reference only to the latest sticker. Earlier stickers stay in the
        // layout but are no longer held in stickerImageView.
        fragment.stickerImageView = sticker
        fragment.binding.clCreate.addView(sticker)
    }
}
