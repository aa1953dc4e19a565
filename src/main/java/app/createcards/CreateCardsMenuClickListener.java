/*
 * Opens the font picker in the card editor when which is 0, or tints backgroundImage with one
 * fixed colour otherwise. The 0 path shows editorPanel, hides the other option areas, shows
 * rvOptions and gives it a new TextOptionsAdapter built from the fragment's fontFiles and a
 * FontSelectionHandler for the same fragment. Each click re-reads the fragment's binding and
 * throws if it has not been set.
 */
package app.createcards;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The which value picks the behaviour. 0 opens the font list; any other value applies a fixed tint
 * to backgroundImage.
 */
public final class CreateCardsMenuClickListener implements View.OnClickListener {
    /**
     * Compared with 0 on each click; 1, the value the filter panel gives its filter6 preview,
     * selects the tint path.
     */
    public final int which;
    public final CreateCardsFragment fragment;

    /**
     * Fragment first and selector second, as in the filter panel's
     * CreateCardsMenuClickListener(this$0, 1).
     */
    public CreateCardsMenuClickListener(CreateCardsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    // 0 opens the font list; any other value tints the background image
    @Override public final void onClick(View view) {
        if(which!=0) {
            CreateCardsFragment this$0=fragment;
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            // A null binding throws UninitializedPropertyAccessException before the tint is set,
            // so nothing changes on screen.
            CreateCardsBinding binding5 = this$0.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // argb(100, 100, 0, 100) has alpha 100 of 255 (about 39% opacity), red 100, green 0 and
            // blue 100. The filter panel tints its filter6 preview with the same value, and these
            // must match.
            binding5.backgroundImage.setColorFilter(Color.argb(100, 100, 0, 100));
            // Returning keeps the tint path from also opening the font list.
            return;
        }
        CreateCardsFragment this$0=fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        CreateCardsBinding binding5 = this$0.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only editorPanel and rvOptions end up visible. The others are INVISIBLE rather than GONE,
        // so they keep their layout space and the panel does not shift.
        binding5.editorPanel.setVisibility(View.VISIBLE);

        CreateCardsBinding binding6 = this$0.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.rvColors.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding7 = this$0.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.textEffectLayout.setVisibility(View.INVISIBLE);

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
        // colorLayout and seekBar are hidden too, so neither the filter panel's colour area nor
        // the slider stays on screen under the font list.
        binding12.colorLayout.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding13 = this$0.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.seekBar.setVisibility(View.INVISIBLE);

        CreateCardsBinding binding14 = this$0.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // rvOptions is shown only after the other option areas have been hidden.
        binding14.rvOptions.setVisibility(View.VISIBLE);

        // Fill the list with the font options
        Context context1 = this$0.requireContext();
        // A new handler and adapter are built on every click, both tied to this fragment; nothing
        // from an earlier click is reused.
        FontSelectionHandler fontSelectionHandler = new FontSelectionHandler(this$0);

        // fontFiles is read from the fragment on each click, so reassigning that field takes
        // effect the next time the list is opened.
        String[] fontFiles = this$0.fontFiles;

        TextOptionsAdapter textOptionsAdapter = new TextOptionsAdapter(context1, fontFiles, fontSelectionHandler);
        CreateCardsBinding binding15 = this$0.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setAdapter replaces the adapter from any earlier click, so reopening the list rebuilds
        // it from fontFiles.
        binding15.rvOptions.setAdapter(textOptionsAdapter);
    }
}
