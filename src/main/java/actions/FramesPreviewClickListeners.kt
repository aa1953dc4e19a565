/*
 * Click listeners that only start launchers owned by the frame preview fragment; the image chosen
 * or taken comes back through the callbacks the fragment registered for those launchers.
 */
package actions

import android.view.View
import com.elrania.imagesnquotes.ui.fragment.FramesPreviewFragment

/** The frame preview's camera button: a photo into camera_photo.png (cameraPhotoUri). */
class FramesPreviewCameraClickListener(private val fragment: FramesPreviewFragment, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * cameraPhotoUri must already be set when the button is tapped, because the !! throws on null.
     */
    override fun onClick(view: View) = fragment.cameraLauncher.launch(fragment.cameraPhotoUri!!)
}

/** The frame preview's gallery button: an image from the gallery. */
class FramesPreviewGalleryClickListener(val caseIndex: Int, private val fragment: FramesPreviewFragment) :
    View.OnClickListener {
    override fun onClick(view: View) = fragment.galleryLauncher.launch("image/*")
}
