package app.createcards;

import android.graphics.Color;
import android.view.View;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.CreateCardsResetClickListener;

/**
 * The which value picks the behaviour. 0 opens the tools panel; any other value applies a fixed
 * tint to backgroundImage.
 */
public final class CreateCardsToolClickListener implements View.OnClickListener {
    public final int which;
    public final CreateCardsFragment fragment;

    public CreateCardsToolClickListener(CreateCardsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    // 0 opens the tools panel; any other value tints the background image
    @Override public final void onClick(View view) {
        if(which!=0) {
            CreateCardsFragment this$0=fragment;
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            CreateCardsBinding binding5 = this$0.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // argb(100, 255, 100, 255) is about 39% opacity with red 255, green 100 and blue 255.
            // The filter panel tints its filter7 preview with the same value, and these must match.
            binding5.backgroundImage.setColorFilter(Color.argb(100, 255, 100, 255));
            return;
        }
        CreateCardsFragment this$0=fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        CreateCardsBinding binding5 = this$0.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // editorPanel, rvColors and textEffectLayout end up visible while rvOptions,
        // gradientRecyclerView, rvBackground, textColorLayout and textStyleLayout are hidden.
        // INVISIBLE keeps their layout space.
        binding5.editorPanel.setVisibility(View.VISIBLE);

        CreateCardsBinding binding6 = this$0.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.rvColors.setVisibility(View.VISIBLE);

        CreateCardsBinding binding7 = this$0.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.rvOptions.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding8 = this$0.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.gradientRecyclerView.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding9 = this$0.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rvBackground.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding10 = this$0.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding10.textColorLayout.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding11 = this$0.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding11.textStyleLayout.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding12 = this$0.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding12.textEffectLayout.setVisibility(View.VISIBLE);

        // showFontColors runs after textEffectLayout is made visible and before the button
        // listeners are attached.
        this$0.showFontColors();

        CreateCardsBinding binding13 = this$0.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // setOnClickListener replaces any earlier listener. Reopening the panel rebinds
        // txtLabel1 to txtLabel4 with new instances instead of stacking handlers.
        binding13.txtLabel1.setOnClickListener(new ToggleVisibilityListener(this$0, 0));

        CreateCardsBinding binding14 = this$0.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding14.txtLabel2.setOnClickListener(new GradientListListener(this$0, 0));

        CreateCardsBinding binding15 = this$0.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding15.txtLabel3.setOnClickListener(new TextDialogListener(this$0, 0));

        CreateCardsBinding binding16 = this$0.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding16.txtLabel4.setOnClickListener(new CreateCardsResetClickListener(this$0, 2));
    }
}
