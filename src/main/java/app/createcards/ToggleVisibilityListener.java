/*
 * Switches editor panels by action code. Action 0 removes the text-effect panel from the layout
 * and then calls the fragment's showFontColors. Any other action calls hideStickerControls and
 * then hides the editor panel.
 */
package app.createcards;

import android.view.View;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final int action;
    public final CreateCardsFragment fragment;

    public ToggleVisibilityListener(CreateCardsFragment createCardsFragment, int action) {
        this.action = action;
        this.fragment = createCardsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final CreateCardsFragment createCardsFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                CreateCardsBinding createCardsBinding = createCardsFragment.binding;
                if (createCardsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The effect panel is GONE before showFontColors runs, so it no longer takes up
                // space when the font-colour tools appear.
                createCardsBinding.textEffectLayout.setVisibility(View.GONE);
                createCardsFragment.showFontColors();
                return;
            default:
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                createCardsFragment.hideStickerControls();
                CreateCardsBinding createCardsBinding2 = createCardsFragment.binding;
                if (createCardsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel is hidden after hideStickerControls returns, so it ends INVISIBLE
                // whatever that method set.
                createCardsBinding2.editorPanel.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
