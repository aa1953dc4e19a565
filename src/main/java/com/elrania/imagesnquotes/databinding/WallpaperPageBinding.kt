/*
 * Wraps the preview page layout as a ViewBinding whose root is its only view, the image.
 */
package com.elrania.imagesnquotes.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.elrania.imagesnquotes.R

/** layout/preview_page as a wallpaper's page: one image view. */
class WallpaperPageBinding private constructor(val imagePreview: ImageView) : ViewBinding {

    override fun getRoot() = imagePreview

    companion object {
        /**
         * The layout's root must be an ImageView for the cast. The same layout backs ItemAdapter's
         * preview pages.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            WallpaperPageBinding(inflater.inflate(R.layout.preview_page, parent, attachToParent) as ImageView)
    }
}
