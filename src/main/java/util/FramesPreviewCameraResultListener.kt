/*
 * Shows the camera photo stored at cameraPhotoUri, which must be set before the camera starts, or
 * the !! throws NullPointerException.
 */
package util

import androidx.activity.result.ActivityResultCallback
import com.elrania.imagesnquotes.ui.fragment.FramesPreviewFragment
import results.showPhoto

/** The camera's photo, if one was taken, under the frame. */
class FramesPreviewCameraResultListener(private val fragment: FramesPreviewFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) showPhoto(fragment, fragment.cameraPhotoUri!!)
    }
}
