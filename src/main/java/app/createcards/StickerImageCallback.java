package app.createcards;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import databinding.CreateCardsBinding;
import sticker.ScaleTouchListener;
import sticker.StickerImageView;

/**
 * One object serves three interfaces. Each method casts target to the type it needs, so a target
 * of another type fails with ClassCastException on that call.
 */
public final class StickerImageCallback implements ActivityResultCallback, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.h.s_2.a_2 {
    public final Object target;

    public StickerImageCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object isGranted) {
        Boolean granted = (Boolean) isGranted;
        CreateCardsFragment fragment = (CreateCardsFragment) target;
        p7.l_2.f(fragment, "this$0");

        // A fresh sticker view is built on every result, so addView below never gets a view that
        // already has a parent.
        fragment.stickerImageView = new StickerImageView(fragment.T());
        ScaleTouchListener scaleTouchListener = new ScaleTouchListener();
        scaleTouchListener.minScale = 0.1f;

        View stickerView = fragment.stickerImageView;
        if (stickerView == null) {
            p7.l_2.l("stickerImageView");
            throw null;
        }
        stickerView.setOnTouchListener(scaleTouchListener);

        // Show the chosen image as a sticker on the card
        try {
            // Any failure from here on is caught and shown as a short toast. This includes the
            // NullPointerException from a null imageUri or binding. The new view is then left in
            // stickerImageView but never added to the container.
            StickerImageView stickerImageView = fragment.stickerImageView;
            if (stickerImageView == null) {
                p7.l_2.l("stickerImageView");
                throw null;
            }
            Uri imageUri = fragment.imageUri;
            if (imageUri == null) {
                p7.l_2.l("imageUri");
                throw null;
            }
            stickerImageView.setImageUri(imageUri);

            CreateCardsBinding binding = fragment.binding;
            if (binding == null) {
                p7.l_2.l("binding");
                throw null;
            }
            ViewGroup container = binding.c;

            StickerImageView addedView = fragment.stickerImageView;
            if (addedView == null) {
                p7.l_2.l("stickerImageView");
                throw null;
            }
            container.addView(addedView);

        } catch (Exception e) {
            Toast.makeText(
                    fragment.T(),
                    fragment.r(R.string.error_processing_camera_photo),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public void invoke(Object event) {
        com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) event);
    }
}
