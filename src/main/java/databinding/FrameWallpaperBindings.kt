package databinding

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView

// The views that the frames and wallpapers screens keep of their layouts.

/** layout/frame_wallpaper (FrameWallpaperFragment). */
class FrameWallpaperBinding(val root: ConstraintLayout, val progressBar: ProgressBar, val recyclerView: RecyclerView, val caseIndex: Int)

/** layout/frames_preview (FramesPreviewFragment). */
class FramesPreviewBinding(
    val root: ConstraintLayout,
    val cameraButton: ImageView,
    val saveButton: ImageView,
    val galleryButton: ImageView,
    val cardView: MaterialCardView,
    val previewImage: ImageView,
    val frameImage: ImageView
)

/** layout/wallpaper_preview (WalprPreviewFragment). */
class WallpaperPreviewBinding(val root: ConstraintLayout, val view1Button: ImageView, val view2Button: ImageView, val viewPager: ViewPager2)
