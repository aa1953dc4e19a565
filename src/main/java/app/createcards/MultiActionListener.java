/*
 * Dispatches a click by action code to one of three unrelated targets held as Object. Action 0
 * right-aligns the fragment's preview text, action 1 dismisses an AlertDialog, and any other
 * action shows a ListDialogHolder's list dialog. The target must be the type the action expects,
 * or the cast throws ClassCastException.
 */
package app.createcards;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import kotlin.jvm.internal.Intrinsics;
import widget.ListDialogHolder;

public final class MultiActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                // The cast comes before the null check, so a target of the wrong type fails with
                // ClassCastException, not NullPointerException.
                CreateCardsFragment createCardsFragment = (CreateCardsFragment) obj;
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                TextView textView = createCardsFragment.previewText;
                if (textView != null) {
                    // A null previewText makes the click do nothing.
                    textView.setGravity(Gravity.RIGHT);
                    return;
                }
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) obj;
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                alertDialog.dismiss();
                return;
            default:
                ListDialogHolder listDialogHolder = (ListDialogHolder) obj;
                Intrinsics.checkNotNullParameter(listDialogHolder, "this$0");
                ListDialogHolder.ListDialog listDialog = listDialogHolder.listDialog;
                ListView listView = listDialog.listView;
                if (listView != null) {
                    // The list is moved back to its first item before showing, so each opening
                    // starts at the top.
                    listView.setSelectionAfterHeaderView();
                }
                listDialog.show();
        }
    }
}
