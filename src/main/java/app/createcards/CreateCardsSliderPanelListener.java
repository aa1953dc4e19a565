package app.createcards;

import android.graphics.Color;
import android.view.View;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The which value picks the behaviour. 0 opens the slider panel; any other value applies a fixed
 * tint to backgroundImage.
 */
public final class CreateCardsSliderPanelListener implements View.OnClickListener {
    public final int which;
    public final CreateCardsFragment fragment;

    public CreateCardsSliderPanelListener(CreateCardsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    // 0 opens the slider panel; any other value tints the background image
    @Override public final void onClick(View view) {
        if(which!=0) {
            CreateCardsFragment this$0=fragment;
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            CreateCardsBinding binding3 = this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // argb(100, 100, 255, 255) is about 39% opacity with red 100, green 255 and blue 255.
            // The filter panel tints its filter8 preview with the same value, and these must match.
            binding3.backgroundImage.setColorFilter(Color.argb(100, 100, 255, 255));
            return;
        }
        CreateCardsFragment this$0=fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        CreateCardsBinding binding3 = this$0.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.editorPanel.setVisibility(View.VISIBLE);

        CreateCardsBinding binding4 = this$0.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // This panel shows seekBar and hides colorLayout, which is the reverse of the filter panel.
        // Switching between the two leaves only one of them on screen.
        binding4.seekBar.setVisibility(View.VISIBLE);

        CreateCardsBinding binding5 = this$0.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each open attaches a new seek bar listener. setOnSeekBarChangeListener replaces the
        // previous one, so only the latest instance receives changes.
        CreateCardsSeekBarListener seekBarListener = new CreateCardsSeekBarListener(this$0);
        binding5.seekBar.setOnSeekBarChangeListener(seekBarListener);

        CreateCardsBinding binding6 = this$0.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.colorLayout.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding7 = this$0.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.rvColors.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding8 = this$0.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.textEffectLayout.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding9 = this$0.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rvOptions.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding10 = this$0.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding10.textStyleLayout.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding11 = this$0.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding11.gradientRecyclerView.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding12 = this$0.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding12.rvBackground.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding13 = this$0.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // textColorLayout is shown and colorIndicator hidden last. The filter panel ends with the
        // same two steps.
        binding13.textColorLayout.setVisibility(View.VISIBLE);
        CreateCardsBinding binding14 = this$0.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding14.colorIndicator.setVisibility(View.INVISIBLE);
    }

}
