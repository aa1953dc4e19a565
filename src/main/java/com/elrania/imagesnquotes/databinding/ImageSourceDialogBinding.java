/*
 * Inflates the photo-source dialog and finds its three buttons once. CardPreviewFragment uses root
 * as the dialog's view and gives each button its own listener.
 */
package com.elrania.imagesnquotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elrania.imagesnquotes.R;

/** layout/image_source_dialog: a photo from the gallery or the camera. */
public final class ImageSourceDialogBinding {

    public final LinearLayout root;
    public final View galleryButton;
    public final View cameraButton;
    public final View cancelButton;

    private ImageSourceDialogBinding(LinearLayout root) {
        this.root = root;
        this.galleryButton = root.findViewById(R.id.galleryButton);
        this.cameraButton = root.findViewById(R.id.cameraButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static ImageSourceDialogBinding inflate(LayoutInflater inflater) {
        // The parent is null because the view goes into an AlertDialog, not into a layout, so
        // there is nothing to attach it to or take layout params from.
        return new ImageSourceDialogBinding((LinearLayout) inflater.inflate(R.layout.image_source_dialog, null, false));
    }
}
