/*
 * Closes the dialog it was built with when its view is clicked. Action 0 requires that dialog to
 * be an AlertDialog and casts it. Any other action dismisses any Dialog.
 */
package app.createcards;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter((AlertDialog) this.dialog, "$dialog");
                ((AlertDialog) this.dialog).dismiss();
                return;
            default:
                Dialog dialog = this.dialog;
                // ColorSelectionHandler uses this branch for its colour-picker dialog, which it
                // holds as a plain Dialog.
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.dismiss();
        }
    }
}
