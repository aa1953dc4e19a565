/*
 * Routes clicks on the card editor's controls by a fixed action code. Action 0 opens the
 * text-style tools: it shows the editor panel and the style row, hides the other tool areas, and
 * then attaches new listeners to the alignment, bold, text, style and background buttons, each
 * bound to the same fragment. Action 1 aligns the preview text to the left. Any other action
 * passes the card view to CardViewHelper.processCard. Every action except 1 reads the fragment's
 * binding and throws if it is unset, so those clicks must arrive while the fragment's view exists.
 */
package app.createcards;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.elrania.imagesnquotes.util.CardViewHelper;

public final class CreateCardsSetupListener implements View.OnClickListener {
    public final int action;
    /**
     * Every listener that action 0 creates receives this same fragment reference.
     */
    public final CreateCardsFragment fragment;

    public CreateCardsSetupListener(CreateCardsFragment createCardsFragment, int action) {
        this.action = action;
        this.fragment = createCardsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The code is fixed when the listener is built. Any value other than 0 or 1 falls into the
        // default branch and triggers card processing; it is not ignored.
        int action = this.action;
        final CreateCardsFragment createCardsFragment = this.fragment;
        switch (action) {
            case 0:
                // checkNotNullParameter throws NullPointerException if the fragment reference is
                // null. Each branch begins with this check.
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                CreateCardsBinding createCardsBinding = createCardsFragment.binding;
                if (createCardsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility is set as a group. editorPanel and textStyleLayout become visible,
                // and the other eight tool areas become INVISIBLE. INVISIBLE keeps their layout
                // space, so the panel does not resize when switching between tools.
                createCardsBinding.editorPanel.setVisibility(View.VISIBLE);
                CreateCardsBinding createCardsBinding2 = createCardsFragment.binding;
                if (createCardsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding2.gradientRecyclerView.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding3 = createCardsFragment.binding;
                if (createCardsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding3.rvOptions.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding4 = createCardsFragment.binding;
                if (createCardsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding4.textColorLayout.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding5 = createCardsFragment.binding;
                if (createCardsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding5.colorLayout.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding6 = createCardsFragment.binding;
                if (createCardsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding6.rvBackground.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding7 = createCardsFragment.binding;
                if (createCardsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding7.rvColors.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding8 = createCardsFragment.binding;
                if (createCardsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding8.seekBar.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding9 = createCardsFragment.binding;
                if (createCardsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding9.textEffectLayout.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding10 = createCardsFragment.binding;
                if (createCardsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding10.textStyleLayout.setVisibility(View.VISIBLE);
                CreateCardsBinding createCardsBinding11 = createCardsFragment.binding;
                if (createCardsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each time this panel opens, the buttons get new listener objects.
                // setOnClickListener keeps only the latest one, so repeated openings do not stack
                // handlers. Left alignment reuses this class with action 1, while right alignment
                // uses MultiActionListener action 0.
                createCardsBinding11.alignLeftButton.setOnClickListener(new CreateCardsSetupListener(createCardsFragment, 1));
                CreateCardsBinding createCardsBinding12 = createCardsFragment.binding;
                if (createCardsBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding12.alignRightButton.setOnClickListener(new MultiActionListener(createCardsFragment, 0));
                CreateCardsBinding createCardsBinding13 = createCardsFragment.binding;
                if (createCardsBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Action 0 of BoldToggleListener switches the preview text between bold and the
                // default typeface.
                createCardsBinding13.boldButton.setOnClickListener(new BoldToggleListener(createCardsFragment, 0));
                CreateCardsBinding createCardsBinding14 = createCardsFragment.binding;
                if (createCardsBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // TextDialogListener with action 1 takes its default branch, which opens the
                // add-text dialog filled with the current preview text.
                createCardsBinding14.textButton.setOnClickListener(new TextDialogListener(createCardsFragment, 1));
                CreateCardsBinding createCardsBinding15 = createCardsFragment.binding;
                if (createCardsBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding15.styleButton.setOnClickListener(new StyleButtonListener(0, createCardsFragment));
                CreateCardsBinding createCardsBinding16 = createCardsFragment.binding;
                if (createCardsBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding16.backgroundButton.setOnClickListener(new BackgroundListener(createCardsFragment, 0));
                return;
            case 1:
                // Case 1: if previewText is null the click does nothing.
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                TextView textView = createCardsFragment.previewText;
                if (textView != null) {
                    // Gravity.LEFT is absolute, so the text stays on the left even in
                    // right-to-left layouts, unlike Gravity.START.
                    textView.setGravity(Gravity.LEFT);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                CreateCardsBinding createCardsBinding17 = createCardsFragment.binding;
                if (createCardsBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The card view is taken from the binding at the moment of the click, so
                // processCard receives the card as it currently stands, with its background and
                // text.
                MaterialCardView materialCardView = createCardsBinding17.createCardView;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "createCardView");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                CardViewHelper.processCard(createCardsFragment.requireContext(), materialCardView);
                return;
        }
    }
}
