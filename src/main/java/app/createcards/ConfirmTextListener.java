/*
 * Handles the confirm button of the add-text dialog. It hides the fragment's hint, copies the
 * dialog's input into the preview text and closes the dialog. The fragment, the dialog's binding
 * and the dialog are all supplied by the code that built the dialog, so the input it reads belongs
 * to that same dialog instance.
 */
package app.createcards;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.AddTextDialogBinding;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmTextListener implements View.OnClickListener {
    public final CreateCardsFragment fragment;
    public final AddTextDialogBinding dialogBinding;
    public final AlertDialog dialog;

    public ConfirmTextListener(CreateCardsFragment createCardsFragment, AddTextDialogBinding addTextDialogBinding, AlertDialog alertDialog) {
        this.fragment = createCardsFragment;
        this.dialogBinding = addTextDialogBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateCardsFragment createCardsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
        AddTextDialogBinding addTextDialogBinding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(addTextDialogBinding, "$addTextDialogBinding");
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        CreateCardsBinding createCardsBinding = createCardsFragment.binding;
        if (createCardsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE, unlike INVISIBLE, also gives up the hint's space in the layout.
        createCardsBinding.hintText.setVisibility(View.GONE);
        TextView textView = createCardsFragment.previewText;
        if (textView != null) {
            // If previewText is null, the typed input is dropped, but the dialog still closes
            // below.
            textView.setText(addTextDialogBinding.textInput.getText());
        }
        alertDialog.dismiss();
    }
}
