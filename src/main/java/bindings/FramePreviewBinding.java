/*
 * Holds the frame preview's views as final fields, all passed to the constructor and never changed
 * afterwards, so whoever builds it must find every view first. TakePictureCallback loads the
 * camera photo into previewImageView.
 */
package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** The views of layout/frame_preview that CategoryFramePreviewFragment keeps. */
public final class FramePreviewBinding {

    public final ConstraintLayout mainLinearLayout;
    /** opens the photo source dialog */
    public final ImageView imageBackground;
    public final ImageView imageEditIcon;
    public final ImageView imageSave;
    /** the card: the photo under the frame */
    public final MaterialCardView previewImageParent;
    /** the photo */
    public final ImageView previewImageView;
    /** the frame */
    public final ImageView previewOverlay;

    /**
     * The constructor looks up no views from the layout; it only stores the references it is
     * given.
     */
    public FramePreviewBinding(ConstraintLayout mainLinearLayout, ImageView imageBackground, ImageView imageEditIcon,
            ImageView imageSave, MaterialCardView previewImageParent, ImageView previewImageView, ImageView previewOverlay) {
        this.mainLinearLayout = mainLinearLayout;
        this.imageBackground = imageBackground;
        this.imageEditIcon = imageEditIcon;
        this.imageSave = imageSave;
        this.previewImageParent = previewImageParent;
        this.previewImageView = previewImageView;
        this.previewOverlay = previewOverlay;
    }
}
