/*
 * When the camera reports success, reloads the frame preview's photo view from the camera's output
 * URI.
 */
package callbacks

import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment

/** Case 1: the photo the camera took into the frame preview's cameraPhotoUri, under the frame. */
class TakePictureCallback(private val fragment: CategoryFramePreviewFragment, val caseIndex: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // Both Glide caches are skipped, so a new photo saved at the same cameraPhotoUri is not
        // replaced by an earlier one that Glide cached under that URI. On false, meaning cancelled
        // or failed, the old photo stays.
        if (result) Glide.with(fragment).load(fragment.cameraPhotoUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(fragment.binding.previewImageView)
    }
}
