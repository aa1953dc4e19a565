/*
 * Handles two editor clicks by action code. Action 0 hides the editor panel. Any other action
 * opens the add-text dialog: it inflates a new dialog layout, shows it with a transparent window,
 * fills the input with the current preview text, and wires cancel to DismissDialogListener,
 * confirm to ConfirmTextListener and the extra action button to ActionClickListener. The confirm
 * handler receives this dialog's own binding and dialog, so it reads the text typed into this
 * instance.
 */
package app.createcards;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.AddTextDialogBinding;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.dialogs.ActionClickListener;

public final class TextDialogListener implements View.OnClickListener {
    public final int action;
    public final CreateCardsFragment fragment;

    public TextDialogListener(CreateCardsFragment createCardsFragment, int action) {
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
                if (createCardsBinding != null) {
                    // INVISIBLE keeps the panel's layout space, so the card does not shift when
                    // the panel closes.
                    createCardsBinding.editorPanel.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(createCardsFragment.requireContext());
                AddTextDialogBinding addTextDialogBindingInflate = AddTextDialogBinding.inflate(createCardsFragment.getLayoutInflater());
                builder.setView(addTextDialogBindingInflate.root);
                AlertDialog alertDialogCreate = builder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "create(...)");
                Window window = alertDialogCreate.getWindow();
                if (window != null) {
                    // A transparent window leaves only the inflated dialog layout visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                alertDialogCreate.show();
                TextView textView = createCardsFragment.previewText;
                // A null previewText leaves the input empty; otherwise editing starts from the
                // text already on the card.
                addTextDialogBindingInflate.textInput.setText(textView != null ? textView.getText() : null);
                addTextDialogBindingInflate.cancelButton.setOnClickListener(new DismissDialogListener(alertDialogCreate, 0));
                // Cancel only closes the dialog and leaves the preview unchanged, while confirm
                // copies the input back into the preview.
                addTextDialogBindingInflate.confirmButton.setOnClickListener(new ConfirmTextListener(createCardsFragment, addTextDialogBindingInflate, alertDialogCreate));
                addTextDialogBindingInflate.actionButton.setOnClickListener(new ActionClickListener(addTextDialogBindingInflate, 1));
                return;
        }
    }
}
