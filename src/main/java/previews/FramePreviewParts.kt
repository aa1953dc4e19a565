/*
 * Pieces handed to the category frame preview: a view model getter, an overlay observer, a photo
 * picker callback and a menu. Each keeps only the fragment and reads its position and binding when
 * it runs.
 */
package previews

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFramePreviewFragment
import viewmodels.QuotesViewModel

// The category frame preview's parts. Where a class takes a case index, the screen's is the one given.

/** The frames' view model: a store folder's items. */
class FramePreviewViewModelInit(val caseIndex: Int, private val fragment: CategoryFramePreviewFragment) : () -> QuotesViewModel {
    /**
     * ViewModelProvider scoped to the fragment returns the same instance on every call for that
     * fragment.
     */
    override fun invoke() = ViewModelProvider(fragment)[QuotesViewModel::class.java]
}

/** The frame at "position" over the photo. */
class FramePreviewObserver(val caseIndex: Int, private val fragment: CategoryFramePreviewFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        // getOrNull leaves the overlay unchanged when position is past the end, for example
        // position 5 of a three-item list.
        value.getOrNull(fragment.position)?.let { Glide.with(fragment).load(it).into(fragment.binding.previewOverlay) }
    }
}

/** The picked photo (ActivityResultContracts.GetContent) under the frame; none picked, none shown. */
class FramePreviewGalleryResultListener(private val fragment: CategoryFramePreviewFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) Glide.with(fragment).load(result).into(fragment.binding.previewImageView)
    }
}

/** The frame preview's menu: save or share the framed photo. */
class PreviewMenuProvider(fragment: CategoryFramePreviewFragment) :
    ViewMenuProvider(fragment, { fragment.binding.previewImageParent })
