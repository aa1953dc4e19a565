/*
 * Reacts to a pick in the background colour list, which arrives as a boxed position. Both branches
 * first clear the background image so that a colour can show. Position 0 opens a colour-picker
 * dialog whose listener works on the card layout. Any other position looks up a fixed colour in
 * the fragment's colors array and applies it directly. Each step reads the fragment's binding
 * again and throws if it was never set, so this must run only while the fragment's view exists.
 */
package app.createcards;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.colorpickerview.ColorPickerView;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.ColorPickerDialogBinding;
import databinding.CreateCardsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectionHandler implements Function1 {
    public final CreateCardsFragment fragment;

    public ColorSelectionHandler(CreateCardsFragment createCardsFragment) {
        this.fragment = createCardsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Kotlin function contract passes the position as an Object, so an argument that is
        // not an Integer throws ClassCastException here.
        int iIntValue = ((Integer) obj).intValue();
        CreateCardsFragment createCardsFragment = this.fragment;
        if (iIntValue == 0) {
            Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
            CreateCardsBinding createCardsBinding = createCardsFragment.binding;
            if (createCardsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Resource id 0 removes the image drawable, so the image no longer covers the layout's
            // background colour.
            createCardsBinding.backgroundImage.setImageResource(0);
            CreateCardsBinding createCardsBinding2 = createCardsFragment.binding;
            if (createCardsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = createCardsBinding2.clCreate;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clCreate");
            // Position 0 is the free-choice entry. The dialog is built from a freshly inflated
            // layout on each pick, so no picker view carries over from an earlier opening.
            AlertDialog.Builder builder = new AlertDialog.Builder(createCardsFragment.requireContext());
            ColorPickerDialogBinding colorPickerDialogBindingInflate = ColorPickerDialogBinding.inflate(createCardsFragment.getLayoutInflater());
            builder.setView((ConstraintLayout) colorPickerDialogBindingInflate.root);
            Dialog dialogCreate = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialogCreate, "create(...)");
            Window window = dialogCreate.getWindow();
            if (window != null) {
                // A transparent window leaves only the dialog's own root layout visible, not the
                // default window frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogCreate.show();
            // The picker listener gets the card layout and the dialog binding. Both buttons use
            // DismissDialogListener's non-zero branch, which only dismisses, so Close and Done act
            // alike and leave in place whatever the picker listener has already applied.
            ColorPickListener colorPickListener = new ColorPickListener(constraintLayout, colorPickerDialogBindingInflate);
            ((ColorPickerView) colorPickerDialogBindingInflate.colorPickerView).setColorListener(colorPickListener);
            ((TextView) colorPickerDialogBindingInflate.closeButton).setOnClickListener(new DismissDialogListener(dialogCreate, 1));
            ((TextView) colorPickerDialogBindingInflate.doneButton).setOnClickListener(new DismissDialogListener(dialogCreate, 1));
        } else {
            Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
            CreateCardsBinding createCardsBinding3 = createCardsFragment.binding;
            if (createCardsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            createCardsBinding3.backgroundImage.setImageResource(0);
            CreateCardsBinding createCardsBinding4 = createCardsFragment.binding;
            if (createCardsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, position 3 sets clCreate's background to colors[3]. A position at or
            // past the array's length throws ArrayIndexOutOfBoundsException.
            createCardsBinding4.clCreate.setBackgroundColor(createCardsFragment.colors[iIntValue]);
            if (createCardsFragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
