/*
 * Handles a click in one of two ways, chosen by the action code given at construction. Action 0
 * treats the target as the card-creation fragment and switches its preview text between the
 * default bold typeface and the default typeface. Any other action treats the target as an
 * AlertDialog and dismisses it. The target is stored under a shared interface type and cast on
 * each click, so the caller must pair each code with an object of the matching type.
 */
package app.createcards;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BoldToggleListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public BoldToggleListener(View.OnCreateContextMenuListener obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener obj = this.target;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter((CreateCardsFragment) obj, "this$0");
                CreateCardsFragment fragment = (CreateCardsFragment) obj;
                TextView textView = fragment.previewText;
                // Only an exact match with DEFAULT_BOLD counts as bold. A typeface loaded from a
                // font file is never that object, so the first click sets DEFAULT_BOLD and
                // replaces the loaded font.
                if (Intrinsics.areEqual(textView != null ? textView.getTypeface() : null, Typeface.DEFAULT_BOLD)) {
                    TextView textView1 = fragment.previewText;
                    if (textView1 != null) {
                        textView1.setTypeface(Typeface.DEFAULT);
                        return;
                    }
                    return;
                }
                TextView textView2 = fragment.previewText;
                if (textView2 != null) {
                    textView2.setTypeface(Typeface.DEFAULT_BOLD);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter((AlertDialog) obj, "$dialog");
                ((AlertDialog) obj).dismiss();
        }
    }
}
