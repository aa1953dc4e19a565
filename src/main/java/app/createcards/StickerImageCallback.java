package app.createcards;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;
import sticker.ScaleTouchListener;
import sticker.StickerImageView;

/**
 * The camera's answer: the photo taken into the fragment's cameraPhotoUri becomes a sticker on the
 * card. The target must be a CreateCardsFragment.
 */
public final class StickerImageCallback implements ActivityResultCallback<Boolean> {
    public final Object target;

    public StickerImageCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // No photo was taken: no sticker.
        if (!granted) return;
        CreateCardsFragment fragment = (CreateCardsFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A fresh sticker view is built on every result, so addView below never gets a view that
        // already has a parent.
        fragment.stickerImageView = new StickerImageView(fragment.requireContext());
        ScaleTouchListener scaleTouchListener = new ScaleTouchListener();
        scaleTouchListener.minScale = 0.1f;

        View stickerView = fragment.stickerImageView;
        if (stickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stickerImageView");
            throw null;
        }
        stickerView.setOnTouchListener(scaleTouchListener);

        // Show the chosen image as a sticker on the card
        try {
            // Any failure from here on is caught and shown as a short toast. This includes the
            // NullPointerException from a null cameraPhotoUri or binding. The new view is then left in
            // stickerImageView but never added to the container.
            StickerImageView stickerImageView = fragment.stickerImageView;
            if (stickerImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stickerImageView");
                throw null;
            }
            Uri imageUri = fragment.cameraPhotoUri;
            if (imageUri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraPhotoUri");
                throw null;
            }
            stickerImageView.setImageUri(imageUri);

            CreateCardsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup container = binding.clCreate;

            StickerImageView addedView = fragment.stickerImageView;
            if (addedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stickerImageView");
                throw null;
            }
            container.addView(addedView);

        } catch (Exception e) {
            Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.error_processing_camera_photo),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
